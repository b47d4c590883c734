/*
 * Binds a Pair of label text and selected state to a row with a label and an icon, and owns an
 * included divider layout as a child binding. Setting the flag marks bit 0x2, invalidateAll uses
 * 0x4, and a change reported by the included binding sets 0x1. executeBindings reads the pair,
 * picks one of two drawables by the boolean, and writes the label and icon. It then always runs
 * the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are also
 * passed on to the child.
 */
package app.databinding;
import kotlin.Pair;

import io.swit.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.appcompat.content.res.AppCompatResources;

public final class DividerTextItemBinding extends ToggleBinding2 {

    /**
     * Capacity 4 matches the number of binding slots. The static block registers the included
     * layout under root slot 0 at binding index 3.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

    private long mDirtyFlags = -1;

    static {
        INCLUDES.setIncludes(0, new String[] {"divider_general"}, new int[] {3}, new int[] {
                R.layout.divider_general});
    }

    public DividerTextItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // No view ID map is passed, because all four slots come from binding tags and the include.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, INCLUDES, null));
    }

    private DividerTextItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (GenericBinding) bindings[3]);
        label.setTag(null);
        icon.setTag(null);
        // Registers the included binding so its changes reach this parent through onFieldChange
        // with local field ID 0.
        setContainedBinding(extra);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Pair<String, Boolean> flag = this.mFlag;
        String text = null;
        Boolean selected = null;
        // 0x6 covers flag changes (0x2) and full invalidation (0x4). Bit 0x1 from the child on its
        // own does not rewrite the label or icon.
        if ((dirtyFlags & 0x6L) != 0) {
            if(flag != null){
                text = flag.getFirst();
                selected = flag.getSecond();
            }
        }
        Drawable icon1 = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, including the null left by a null pair,
            // so a missing flag shows the unselected drawable.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelected) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Chooses the drawable resource by the selected state. For example, Pair("Done", true)
            // picks the first resource, while Pair("Done", false) or Pair("Done", null) picks the
            // second.
            icon1 = AppCompatResources.getDrawable(icon.getContext(), isSelected ? 2131231583 : 2131231567);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
            ImageViewBindingAdapter.setImageDrawable(this.icon, icon1);
        }
        // Runs regardless of the dirty bits. The child checks its own flags to decide whether it
        // has work to do.
        ViewDataBinding.executeBindingsOn(extra);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still pending in the included layout, so a caller waiting for the view
        // to settle waits for the divider too.
        if (extra.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is this binding's full-refresh bit. The child is invalidated separately on the
            // next line.
            mDirtyFlags = 0x4L;
        }
        extra.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that anything the included layout observes uses the same lifecycle owner.
        extra.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID 8 is accepted. The cast is unchecked, so a Pair holding other element types
        // fails only when executeBindings reads its elements.
        if (8 == variableId) {
            this.mFlag = (Pair<String, Boolean>) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered in the constructor.
                return onChangeExtra((GenericBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExtra(GenericBinding extra, int fieldId) {
        // Only a whole-object change of the child marks bit 0x1. A change to a specific field ID
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


}
