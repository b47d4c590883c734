/*
 * Abstract data-binding holder for a layout with one text view whose bindable value is a plain
 * string. inflate creates it through the default binding component and leaves the caller to attach
 * the root view.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding2 extends ViewDataBinding {
    @Bindable
    protected String mText;
    public final TextView textView;

    protected TextItemBinding2(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static TextItemBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        return (TextItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_bottom_desc, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
