/*
 * Binds a card layout whose views are looked up once and handed to the AttachmentListBinding
 * superclass. It has no variables, so a rebind only clears the dirty flag. The public constructor
 * maps the root's views into an array, and the private constructor casts them by index into the
 * superclass fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.builder.component.FooterAttachComponent;
import io.swit.base.customviews.builder.component.HeaderAttachComponent;

public final class CardListBinding2 extends AttachmentListBinding  {

    /**
     * Maps view ids in the layout to slots in the bindings array, while slot 0 holds the root
     * card, which has no id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362684, 1);
        sViewsWithIds.put(2131365247, 2);
        sViewsWithIds.put(2131362683, 3);
        sViewsWithIds.put(2131362189, 4);
        sViewsWithIds.put(2131362682, 5);
        sViewsWithIds.put(2131363105, 6);
    }

    public CardListBinding2(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up.
    private CardListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (FooterAttachComponent) bindings[5], (HeaderAttachComponent) bindings[3], (ConstraintLayout) bindings[1], (LinearLayout) bindings[6], (Button) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and setting it makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on data, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
