/*
 * Abstract data-binding base for a radio item layout. It exposes the radio button and the title
 * text view, and subclasses supply the binding logic.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitRadioButton;

public abstract class RadioItemBinding2 extends ViewDataBinding {
    public final SwitRadioButton radioButton;
    public final TextView titleText;

    protected RadioItemBinding2(Object component, View root, SwitRadioButton radioButton, TextView titleText) {
        // Passes 0 as the number of observable fields this binding tracks.
        super(component, root, 0);
        this.radioButton = radioButton;
        this.titleText = titleText;
    }

    public static RadioItemBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflates radio_item without attaching it to root, using the default binding component.
        // The cast assumes that layout binds to this class.
        return (RadioItemBinding2) inflateInternal(inflater, R.layout.radio_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
