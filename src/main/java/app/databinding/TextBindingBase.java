/*
 * Abstract data-binding holder with no view fields, carrying only a bindable title string. inflate
 * creates it from text_binding_base with the default binding component, without attaching it to
 * the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {
    @Bindable
    protected String mTitle;

    protected TextBindingBase(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static TextBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The cast requires the binding produced for this layout to extend this class.
        return (TextBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.text_binding_base, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
