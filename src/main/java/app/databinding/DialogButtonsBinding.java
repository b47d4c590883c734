/*
 * Wraps a footer layout holding two ButtonComponent views and exposes them as fields. inflate
 * builds the binding through the data binding runtime, and a subclass passes the two views to the
 * constructor.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import io.swit.base.customviews.builder.component.ButtonComponent;

public abstract class DialogButtonsBinding extends androidx.databinding.ViewDataBinding {

    public final ButtonComponent firstButton;
    
    public final ButtonComponent secondButton;

    protected DialogButtonsBinding(Object _bindingComponent, View _root, ButtonComponent firstButton, ButtonComponent secondButton) {
        // Passes zero observed fields, so no field change can trigger a rebind through this base.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passes true, so the inflated layout is added to root at once; adding the returned
        // binding's root view to a parent again would fail, because a view can have only one
        // parent.
        return (DialogButtonsBinding) inflateInternal(inflater, R.layout.item_builder_attach_footer, root, true, DataBindingUtil.getDefaultComponent());
    }
}
