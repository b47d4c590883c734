/*
 * Abstract data binding for the text_field layout, exposing a title TextView and a bindable Pair
 * of two strings for a subclass to apply.
 */
package app.databinding;
import kotlin.Pair;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextFieldBinding extends ViewDataBinding {

    public final TextView titleView;

    @Bindable
    protected Pair<String, String> labelPair;

    protected TextFieldBinding(Object bindingObject, View root, TextView titleView) {
        super(bindingObject, root, 0);
        this.titleView = titleView;
    }

    public static TextFieldBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The root is returned unattached, and the caller adds it to the parent.
        return (TextFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.text_field, root, false, DataBindingUtil.getDefaultComponent());
    }
}
