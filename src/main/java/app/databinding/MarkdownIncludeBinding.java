/*
 * Binds a layout that includes a divider layout and holds eleven more views with IDs: guidelines,
 * image views, text views and a RichTextFormatView. The constructor maps the view tree into a
 * 13-slot array and passes the included binding to the base class, then registers it as contained.
 * Two dirty bits are tracked: 0x1, set when the contained binding reports field id 0, and 0x2, set
 * by invalidateAll. executeBindings clears both bits and rebinds only the included layout, since
 * this binding has no variables of its own.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import io.swit.base.customviews.markdown.RichTextFormatView;

public final class MarkdownIncludeBinding extends BaseSingleViewBinding  {
    /**
     * Describes the include at root index 0: one included layout, divider_general_none_margin,
     * whose binding goes into slot 1 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the bindings array: the root at slot 0, the include at slot 1 and the
        // eleven IDs below at slots 2 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"divider_general_none_margin"}
            , new int[] {1}
            , new int[] {R.layout.divider_general_none_margin});
        // Maps each view ID to its fixed slot in the bindings array. The constructor casts each
        // slot to a view type, so the slot numbers here and the casts there must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startBarrier, 2);
        sViewsWithIds.put(R.id.endBarrier, 3);
        sViewsWithIds.put(R.id.topLabel, 4);
        sViewsWithIds.put(R.id.textLeftDivider, 5);
        sViewsWithIds.put(R.id.textRightDivider, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.upDivider, 8);
        sViewsWithIds.put(R.id.topText, 9);
        sViewsWithIds.put(R.id.middleDivider, 10);
        sViewsWithIds.put(R.id.markdownText, 11);
        sViewsWithIds.put(R.id.bottomDivider, 12);
    }

    public MarkdownIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places the views and the included binding at
        // the slots set up above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarkdownIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's binding, which the base class keeps as innerBinding.
        super(bindingComponent, root,
            (PlainBinding3) bindings[1]
            );
        Guideline startBarrier = (Guideline) bindings[2];
        Guideline endBarrier = (Guideline) bindings[3];
        ImageView titleText = (ImageView) bindings[7];
        ImageView topLabel = (ImageView) bindings[4];
        TextView topText = (TextView) bindings[9];
        TextView middleDivider = (TextView) bindings[10];
        RichTextFormatView markdownText = (RichTextFormatView) bindings[11];
        TextView upDivider = (TextView) bindings[8];
        TextView bottomDivider = (TextView) bindings[12];
        TextView textLeftDivider = (TextView) bindings[5];
        TextView textRightDivider = (TextView) bindings[6];
        // Makes this binding the container of the included one, so that the included layout's
        // rebind requests are forwarded here.
        setContainedBinding(this.innerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is replaced; the value is nonzero
        // either way, so a rebind still follows.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are rebound along with this one.
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller waiting on this
        // binding also waits for the included one.
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes with the same lifecycle as this
        // one.
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field, and it is the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeContainedDivider1((PlainBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainedDivider1(PlainBinding3 ContainedDivider1, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 alone makes hasPendingBindings true. Returning true tells the
                    // base class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the inner binding runs, so a change reported during
            // that run sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings now, in step with this
        // one.
        executeBindingsOn(this.innerBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
