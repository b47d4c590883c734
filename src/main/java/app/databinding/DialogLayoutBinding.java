/*
 * Abstract binding for the dialog_layout layout that declares no view fields; inflate builds it
 * without attaching it to parent, and the constructor passes 0 so no observable objects are
 * tracked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DialogLayoutBinding extends ViewDataBinding {

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return (DialogLayoutBinding)ViewDataBinding.inflateInternal(
                inflater,
                R.layout.dialog_layout,
                parent,
                false,
                DataBindingUtil.getDefaultComponent());
    }

    protected DialogLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
