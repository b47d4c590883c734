/*
 * Exposes a single TextView from its layout and a bindable Boolean flag that subclasses set;
 * inflate returns the layout cast to this type without attaching it to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BooleanTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView valueText;
    /**
     * A boxed Boolean, so it can hold null as well as true and false.
     */
    @Bindable
    protected Boolean flag;

    protected BooleanTextBinding(Object _bindingComponent, View _root
        , TextView valueText
    ) {
        super(_bindingComponent, _root, 0);
        this.valueText = valueText;
    }
    @NonNull
    public static BooleanTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (BooleanTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_system_new_message, root, false, DataBindingUtil.getDefaultComponent());
    }
}
