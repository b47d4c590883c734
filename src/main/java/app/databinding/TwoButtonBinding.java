/*
 * Abstract data-binding holder for a layout with a primary and a secondary button component and no
 * bound variables.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ButtonComponent;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final ButtonComponent primaryButton;
    public final ButtonComponent secondaryButton;

    protected TwoButtonBinding(Object _bindingComponent, View _root, ButtonComponent primaryButton, ButtonComponent secondaryButton) {
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public static TwoButtonBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passing true adds the inflated layout to the given parent at once. The cast holds only
        // if the layout produces a binding of this type.
        return (TwoButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_footer, root, true,
                DataBindingUtil.getDefaultComponent());
    }
}
