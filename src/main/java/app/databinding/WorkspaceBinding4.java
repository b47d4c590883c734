/*
 * Concrete data binding for a workspace row. setVariable stores the workspace and marks it dirty.
 * executeBindings reads the name, photo and domain from it. The domain with a fixed host suffix
 * goes to one text view and the name to another. The photo chooses which one of the icon and the
 * badge is visible. Both views are filled through the row's workspace binding adapters.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.workspace.WorkspaceBindingAdapters;
import io.swit.base.database.model.Workspace;

public final class WorkspaceBinding4 extends WorkspaceItemBinding3  {

    /**
     * Extra ids placed after the tagged views in the bindings array: the card goes to slot 5 and
     * the extra view to slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.extra, 6);
    }
    @NonNull
    private final android.widget.TextView badgeView;

    public WorkspaceBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: the tagged root and views in slots 0 to 4, and the two
        // mapped ids in 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WorkspaceBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 0, 3 and 2 go to the parent constructor; slot 1 is kept here as the badge.
        super(bindingComponent, root, (TextView) bindings[4], (ConstraintLayout) bindings[0],
                (TextView) bindings[3], (ImageView) bindings[2]);
        this.nameText.setTag(null);
        // Slot 1 is the badge text view, which this binding alone owns; it is shown when the
        // workspace has no photo.
        this.badgeView = (android.widget.TextView) bindings[1];
        this.badgeView.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit; invalidateAll runs from the constructor, so the first pass
                // binds even before a workspace is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; other ids return false and change nothing.
        if (18 == variableId) {
            super.mWorkspace = (Workspace) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a workspace set during binding
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String workspaceName = null;
        java.lang.String photo = null;
        java.lang.String domain = null;
        io.swit.base.database.model.Workspace workspace = super.mWorkspace;
        int wsPhotoViewAndroidVisibleAVGONE = 0;
        int wsPhotoViewVisibility = 0;
        boolean photoEquals = false;
        java.lang.String workspaceDomainSwitIo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null workspace all three strings stay null and photoEquals stays false.
                if (workspace != null) {
                    // read workspace.wsName
                    workspaceName = workspace.getWsName();
                    // read workspace.photo
                    photo = workspace.getPhoto();
                    // read workspace.wsDomain
                    domain = workspace.getWsDomain();
                }

                // photoEquals is true only for an empty photo string; a null photo counts as not
                // empty.
                if (photo != null) {
                    // read workspace.photo.equals("")
                    photoEquals = photo.equals("");
                }
            // These extra bits record which photo branch was taken, and they go only into the
            // local copy of the flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(photoEquals) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read (domain) + (".swit.io")
                workspaceDomainSwitIo = domain + ".swit.io";
                // read workspace.photo.equals("") ? View.GONE : View.VISIBLE
                wsPhotoViewVisibility = ((photoEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read workspace.photo.equals("") ? View.VISIBLE : View.GONE
                wsPhotoViewAndroidVisibleAVGONE = ((photoEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: photo "" makes photoEquals true, so the badge is VISIBLE and the icon GONE;
        // photo "a.png" gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            // The name text view gets the domain with the host suffix; the description view below
            // gets the workspace name.
            TextViewBindingAdapter.setText(this.nameText, workspaceDomainSwitIo);
            WorkspaceBindingAdapters.bindWorkspaceText(this.badgeView, workspace);
            // Visibility is set after the adapter call, so the badge is filled even when it ends
            // up hidden.
            this.badgeView.setVisibility(wsPhotoViewAndroidVisibleAVGONE);
            TextViewBindingAdapter.setText(this.descriptionText, workspaceName);
            WorkspaceBindingAdapters.bindWorkspaceImage(this.iconView, photo);
            // The icon's visibility is always the opposite of the badge's, so exactly one of the
            // two shows.
            this.iconView.setVisibility(wsPhotoViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workspace
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): !workspace.photo.equals("")
        flag 3 (0x8L), flag 5 (0x20L): workspace.photo.equals("")
    flag mapping end*/
}
