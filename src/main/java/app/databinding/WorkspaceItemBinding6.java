/*
 * Binds a Workspace model to an item layout with two text views, a workspace icon and an extra
 * image view. setVariable stores the workspace under id 8, and invalidateAll requests a full
 * rebind. executeBindings turns the model into a host string, a name and three visibility values,
 * writes them to the views, then hands the whole model to bindWorkspaceImage for the icon.
 * workspaceName displays the host built from wsDomain, while workspaceId displays wsName.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

public final class WorkspaceItemBinding6 extends WorkspaceBinding8 {

    @NonNull
    private final android.widget.ImageView mboundView2;

    // bit 0 (0x1L): workspace changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    public WorkspaceItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, indices 0 to 4. Index 2 is the image kept here as mboundView2; the
        // other four go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private WorkspaceItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (io.swit.base.customviews.RoundWorkspaceView) bindings[1]
            );
        this.workspaceName.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.workspaceId.setTag(null);
        this.workspaceSwitcherContainer.setTag(null);
        this.workspaceIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // The value is cast to Workspace, so any other type passed under id 8 throws
            // ClassCastException.
            this.mWorkspace = (io.swit.base.database.model.Workspace) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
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
            mDirtyFlags = 0;
        }
        io.swit.base.database.model.Workspace Workspace = mWorkspace;
        java.lang.String workspaceBWsName = null;
        java.lang.String workspaceBWsDomain = null;
        java.lang.String workspaceBWsDomainHost = null;
        java.lang.String workspaceBWsID = null;
        boolean androidTextTextUtilsIsEmptyWorkspaceBWsDomain = false;
        boolean androidTextTextUtilsIsEmptyWorkspaceBWsID = false;
        int androidTextTextUtilsIsEmptyWorkspaceBWsDomainViewGONEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptyWorkspaceBWsIDViewVISIBLEViewGONE = 0;
        int androidTextTextUtilsIsEmptyWorkspaceBWsIDViewINVISIBLEViewVISIBLE = 0;

        // Everything here is recomputed whenever the workspace changed or a full rebind was
        // requested. The host is wsDomain with a fixed domain suffix appended, or null when
        // wsDomain is null. An empty domain still yields just the suffix, but in that case
        // workspaceName is hidden below.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null workspace leaves all three strings null. The null checks then make both
                // isEmpty flags false, so every view ends up VISIBLE except mboundView2, which is
                // GONE.
                if (Workspace != null) {
                    // read workspace.wsName
                    workspaceBWsName = Workspace.getWsName();
                    // read workspace.wsDomain
                    workspaceBWsDomain = Workspace.getWsDomain();
                    // read workspace.wsID
                    workspaceBWsID = Workspace.getWsID();
                }


                // read workspace.wsDomain + domain suffix
                workspaceBWsDomainHost = workspaceBWsDomain != null ? workspaceBWsDomain + ".teamspace.example" : null;
                // read workspace.wsDomain.isEmpty(), false when null
                androidTextTextUtilsIsEmptyWorkspaceBWsDomain = workspaceBWsDomain != null && workspaceBWsDomain.isEmpty();
                // read workspace.wsID.isEmpty(), false when null
                androidTextTextUtilsIsEmptyWorkspaceBWsID = workspaceBWsID != null && workspaceBWsID.isEmpty();
            if ((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyWorkspaceBWsDomain) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyWorkspaceBWsID) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x40L;
                }
            }
                // Example: a wsDomain of "" hides workspaceName with GONE, while a domain such as
                // "team", or null, leaves it VISIBLE.
                if(androidTextTextUtilsIsEmptyWorkspaceBWsDomain) {
                    androidTextTextUtilsIsEmptyWorkspaceBWsDomainViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    androidTextTextUtilsIsEmptyWorkspaceBWsDomainViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                // An empty wsID makes mboundView2 VISIBLE and sets workspaceIcon to INVISIBLE,
                // which keeps its space in the layout. A non-empty or null id does the opposite:
                // mboundView2 becomes GONE and workspaceIcon VISIBLE.
                if(androidTextTextUtilsIsEmptyWorkspaceBWsID) {
                    androidTextTextUtilsIsEmptyWorkspaceBWsIDViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    androidTextTextUtilsIsEmptyWorkspaceBWsIDViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(androidTextTextUtilsIsEmptyWorkspaceBWsID) {
                    androidTextTextUtilsIsEmptyWorkspaceBWsIDViewINVISIBLEViewVISIBLE = android.view.View.INVISIBLE;
                }
                else {
                    androidTextTextUtilsIsEmptyWorkspaceBWsIDViewINVISIBLEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All the view updates run together on every pass that has a dirty bit.
            // bindWorkspaceImage runs last, after workspaceIcon's visibility is set, and receives
            // the whole model, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workspaceName, workspaceBWsDomainHost);
            this.workspaceName.setVisibility(androidTextTextUtilsIsEmptyWorkspaceBWsDomainViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(androidTextTextUtilsIsEmptyWorkspaceBWsIDViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workspaceId, workspaceBWsName);
            this.workspaceIcon.setVisibility(androidTextTextUtilsIsEmptyWorkspaceBWsIDViewINVISIBLEViewVISIBLE);
            BindingAdapters.bindWorkspaceImage(this.workspaceIcon, Workspace);
        }
    }
}
