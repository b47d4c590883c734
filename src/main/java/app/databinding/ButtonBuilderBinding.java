/*
 * Exposes the title, description, icon and ButtonComponent of a button builder layout. It has no
 * bindable variable, and unlike the item bindings beside it, inflate attaches the layout directly
 * to the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ButtonComponent;

public abstract class ButtonBuilderBinding extends ViewDataBinding {
    public final ButtonComponent actionButton;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView titleView;

    protected ButtonBuilderBinding(Object obj, View view, TextView textView, ImageView imageView, TextView textView2, ButtonComponent buttonComponent) {
        super(obj, view, 0);
        this.titleView = textView;
        this.iconView = imageView;
        this.descriptionView = textView2;
        this.actionButton = buttonComponent;
    }

    public static ButtonBuilderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing true adds the inflated layout to viewGroup, so adding the root to another parent
        // afterwards would fail because it already has one.
        return (ButtonBuilderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.button_builder, viewGroup, true, DataBindingUtil.getDefaultComponent());
    }
}
