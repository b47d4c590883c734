/*
 * Fills a row for an invited app with its name, icon, an invite button and a detail line. The
 * button label depends on whether the app is already invited. Variable id 8 stores the app and
 * sets flag 0x1, and executeBindings acts when that flag or the initial-pass flag 0x2 is set. It
 * first works out the name, thumbnail and button text, then writes all views together. The text,
 * color and visibility of the detail line are decided inline from the app's invited state, app ID
 * and workflow count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.compat.AppUtilsKt;
import chat.ChatBindingAdapter;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.RefInvitedApp;
import kotlin.collections.ArraysKt;
import org.apache.commons.lang3.StringUtils;

public final class ItemConnectedAppInviteBinding extends InvitedAppBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids take slots 5 and 6 of the seven-slot array; the views found there are cast in
        // the constructor but not kept.
        sViewsWithIds.put(app.R.id.desc_view, 5);
        sViewsWithIds.put(app.R.id.status_view, 6);
    }

    public ItemConnectedAppInviteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemConnectedAppInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2 as a button, slot 1 as an image and slots 4 and 3 as text
        // views; slot 0 is the root layout.
        super(bindingComponent, root, (SwitButton) bindings[2], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        MaterialCardView descCard = (MaterialCardView) bindings[5];
        ConstraintLayout statusLayout = (ConstraintLayout) bindings[6];
        this.inviteButton.setTag(null);
        this.iconView.setTag(null);
        this.statusView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 falls inside the 0x3 mask, so the first pass fills the row even while the
                // app is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mInvitedApp = (RefInvitedApp) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefInvitedApp invitedApp = this.mInvitedApp;
        // Both steps below test this 0x3 mask, so nothing is written unless the app changed or
        // this is the first pass.
        long invitedAppDirtyFlags = dirtyFlags & 0x3L;
        int detailViewVisibility = 0;
        String inviteButtonText = null;
        String invitedAppName;
        String invitedAppThumb;
        if (invitedAppDirtyFlags != 0) {
                boolean invitedAppIsInvited;
                if (invitedApp != null) {
                    invitedAppIsInvited = invitedApp.isInvited();
                    invitedAppName = invitedApp.getName();
                    invitedAppThumb = invitedApp.getThumb();
                }
                else {
                    invitedAppName = null;
                    invitedAppThumb = null;
                    invitedAppIsInvited = false;
                }
                if (invitedAppDirtyFlags != 0) {
                    if(invitedAppIsInvited) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // An invited app gets the first string resource as its button text and any other
                // app the second; a null app counts as not invited, and the 0x8 and 0x4 bits only
                // record which was chosen.
                inviteButtonText = this.inviteButton.getResources().getString(invitedAppIsInvited ? 2132019455 : 2132018164);
        }
        else {
                invitedAppName = null;
                invitedAppThumb = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.inviteButton, inviteButtonText);
                // A null thumb is replaced with an empty string before it is passed to loadImage.
                ChatBindingAdapter.loadImage(this.iconView, invitedAppThumb != null ? invitedAppThumb : "");
                TextView view = this.statusView;
                // The detail view is only touched for a non-null app; with a null app it keeps
                // whatever text, color and visibility it already had.
                if (view != null && invitedApp != null) {
                    boolean invited = invitedApp.isInvited();
                    // This is the default detail color, replaced only when one of the listed apps
                    // has zero workflows.
                    int textColorRes = 2131099818;
                    String detailText;
                    if (invited) {
                        // only repository apps show their workflow count
                        if (ArraysKt.contains(new String[]{"github", "gitlab"}, invitedApp.getAppID())) {
                            detailText = invitedApp.getWorkflow() + " " + view.getContext().getString(2132020583);
                            // A workflow count of zero switches the text to the second color
                            // resource.
                            if (invitedApp.getWorkflow() == 0) {
                                textColorRes = 2131099814;
                            }
                        }
                        else {
                            detailText = "";
                        }
                    }
                    else {
                        // An app that is not yet invited shows its description instead.
                        detailText = invitedApp.getDesc();
                    }
                    view.setText(detailText);
                    AppUtilsKt.setTextColorRes(view, textColorRes);
                    // Blank text hides the view: the empty detail of other invited apps, or a null
                    // or whitespace-only description; any other text uses detailViewVisibility,
                    // which stays 0 (VISIBLE).
                    view.setVisibility(StringUtils.isBlank(detailText) ? android.view.View.GONE : detailViewVisibility);
                }
                // The name is written on the same passes as the other views, so a null app clears
                // it.
                TextViewBindingAdapter.setText(this.nameView, invitedAppName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitedApp
        flag 1 (0x2L): null
    flag mapping end*/
}
