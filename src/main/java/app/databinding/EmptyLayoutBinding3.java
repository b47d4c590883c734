package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no views or variables exposed.
 */
public abstract class EmptyLayoutBinding3 extends ViewDataBinding {
    @NonNull
    public static EmptyLayoutBinding3 inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflated unattached; the caller adds the view to root.
        return (EmptyLayoutBinding3) ViewDataBinding.inflateInternal(inflater, 2131558991, root, false, DataBindingUtil.getDefaultComponent());
    }

    protected EmptyLayoutBinding3(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
