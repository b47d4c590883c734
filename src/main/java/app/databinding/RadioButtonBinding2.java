/*
 * Maps a radio-button row, with a value text, an icon and a SwitRadioButton under a constraint
 * root, and keeps no data variables. The public constructor maps the views once and forwards the
 * array to a private constructor so the root can be passed to the superclass. The binding cycle
 * only sets and clears one pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitRadioButton;

public final class RadioButtonBinding2 extends RootConstraintBinding {
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Three child ids fill slots 1 to 3; slot 0 is the root, giving the four slots requested
        // from mapBindings.
        viewIdMap.put(2131364738, 1);
        viewIdMap.put(2131364683, 2);
        viewIdMap.put(2131364725, 3);
    }


    public RadioButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // The mapping runs inside the this(...) argument because a constructor must call this or
        // super first, leaving no earlier place to compute the array before the superclass needs
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Views are mapped once so the root layout can be handed to the superclass.
    private RadioButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which the superclass stores as this.constraintRoot.
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        ImageView iconImage = (ImageView) bindings[2];
        SwitRadioButton radioButton = (SwitRadioButton) bindings[3];
        TextView valueText = (TextView) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables are declared here; any id is answered with true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
