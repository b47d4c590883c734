/*
 * Abstract data-binding class for the content layout, with no variables or named views. inflate
 * returns a concrete binding created from that layout without attaching it to the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {

    protected ContentBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * The cast holds only while the content layout's binding class extends this type.
     */
    public static ContentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (ContentBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.content,
                root,
                false,
                DataBindingUtil.getDefaultComponent());
    }
}
