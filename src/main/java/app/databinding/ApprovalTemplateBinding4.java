/*
 * Data-binding class that shows an approval template as an icon plus its category name.
 * setVariable stores the template and marks it dirty, and invalidateAll requests a full rebind.
 * executeBindings later reads the dirty bits, derives the drawable and the text, and writes them
 * into imageView and mboundView2. The dirty-flag field is shared by these methods and guarded by
 * synchronizing on this, so bits set from any thread are picked up by the next bind pass.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApprovalTemplateBinding4 extends ApprovalTemplateBinding3 {

    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0 (0x1L): approvalTemplate changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    /**
     * Public entry point. mapBindings collects the three bound views of root into an array with
     * slots 0 to 2, which the private constructor unpacks.
     */
    public ApprovalTemplateBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ApprovalTemplateBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags these views carried so mapBindings could find them. setRootTag then
        // marks the root, and invalidateAll schedules the first bind.
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so a pending variable bit is dropped.
                // That does no harm, because executeBindings treats either bit as a reason to
                // refresh everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, with all bits set, so a new binding reports pending work
            // until its first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (8 == variableId) {
            this.approvalTemplate = (io.swit.base.database.model.ApprovalTemplate) variable;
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
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.swit.base.database.model.ApprovalTemplate ApprovalTemplate = this.approvalTemplate;
        boolean approvalTemplateApprovalCategoryIdJavaLangStringEmpty = false;
        java.lang.String approvalTemplateApprovalCategoryId = null;
        java.lang.String approvalTemplateApprovalCategoryName = null;
        android.graphics.drawable.Drawable androidxAppcompatResourcesAppCompatContextGetAvatarImageViewContextApprovalTemplateApprovalCategoryIdJavaLangStringEmptyIcFolder24pxIcAdventure24px = null;

        // Mask 0x3 means either the template changed (0x1) or a full rebind was requested (0x2);
        // both cases recompute every value from the current template.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null template leaves both the category id and the name null.
                if (ApprovalTemplate != null) {
                    // read approvalTemplate.approvalCategoryId
                    approvalTemplateApprovalCategoryId = ApprovalTemplate.getApprovalCategoryId();
                    // read approvalTemplate.approvalCategoryName
                    approvalTemplateApprovalCategoryName = ApprovalTemplate.getApprovalCategoryName();
                }


                // read approvalTemplate.approvalCategoryId == ""
                approvalTemplateApprovalCategoryIdJavaLangStringEmpty = "".equals(approvalTemplateApprovalCategoryId);
            if ((dirtyFlags & 0x3L) != 0) {
                // A category id of exactly "" selects ic_folder_24px below. Any other value
                // selects ic_adventure_24px, including null from a missing template, because
                // "".equals(null) is false.
                if(approvalTemplateApprovalCategoryIdJavaLangStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read AppCompatResources.getDrawable(this.imageView.getContext(), approvalTemplate.approvalCategoryId == "" ? R.drawable.ic_folder_24px : R.drawable.ic_adventure_24px)
                androidxAppcompatResourcesAppCompatContextGetAvatarImageViewContextApprovalTemplateApprovalCategoryIdJavaLangStringEmptyIcFolder24pxIcAdventure24px = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), ((approvalTemplateApprovalCategoryIdJavaLangStringEmpty) ? (io.swit.base.R.drawable.ic_folder_24px) : (io.swit.base.R.drawable.ic_adventure_24px)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that saw a dirty bit, even when only one of the
            // values changed. The icon is loaded through AppCompatResources using the image view's
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, androidxAppcompatResourcesAppCompatContextGetAvatarImageViewContextApprovalTemplateApprovalCategoryIdJavaLangStringEmptyIcFolder24pxIcAdventure24px);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, approvalTemplateApprovalCategoryName);
        }
    }
}
