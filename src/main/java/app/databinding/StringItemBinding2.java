/*
 * Abstract binding with a bindable mName; inflateItem inflates R.layout.item_members_header
 * through the default DataBindingComponent and casts the result to this type.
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

public abstract class StringItemBinding2 extends ViewDataBinding {

    @Bindable
    protected String mName;

    public static  StringItemBinding2 inflateItem(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached to root; the cast throws ClassCastException unless that layout's binding
        // class extends StringItemBinding2.
        return (StringItemBinding2) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_members_header, root,false, DataBindingUtil.getDefaultComponent());
    }

    protected StringItemBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
