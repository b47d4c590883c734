/*
 * Binds an attachment category model to a row layout. The public constructor maps the inflated
 * view tree into an 11-slot array, passes the typed views to the base class and schedules a first
 * bind. setVariable stores the model under id 8 and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object lock, then copies the title
 * and count into two text views. All dirty state lives in one long, guarded by synchronizing on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.TaskDetailAttachmentsCategory;

public final class AttachmentCategoryBinding2 extends AttachmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131365305, 3);
        VIEW_IDS.put(2131365303, 4);
        VIEW_IDS.put(2131364924, 5);
        VIEW_IDS.put(2131361888, 6);
        VIEW_IDS.put(2131361959, 7);
        VIEW_IDS.put(2131363293, 8);
        VIEW_IDS.put(2131362724, 9);
        VIEW_IDS.put(2131364020, 10);
    }

    public AttachmentCategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, VIEW_IDS));
    }
    private AttachmentCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (SwitButton) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            );
        // The views that executeBindings writes, and the root, have the tags used to find them
        // during mapping cleared once they sit in their fields.
        this.countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both text views even if no category is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 8 is accepted. Any other id leaves state untouched and returns
            // false.
            if (8 == variableId) {
                this.attachmentsCategory = (TaskDetailAttachmentsCategory) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Listeners for property 8 are notified before the rebind is scheduled. The views
                // change only later, in executeBindings, not here.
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
            // Reading and clearing the flags in one locked step means a setVariable during the
            // bind sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskDetailAttachmentsCategory viewModel = this.attachmentsCategory;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCount = null;

        // Mask 0x3 covers a new model (0x1) and a full invalidate (0x2). With a null model both
        // locals stay null and both text views are set with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelCount = viewModel.getCount();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelCount);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
