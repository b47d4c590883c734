/*
 * Wraps a layout holding a MaterialButton and a RecyclerView, exposed as final fields set once at
 * construction; it declares no bindable variables.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final RecyclerView list;

    protected ButtonListBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.list = recyclerView;
    }

    public static ButtonListBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root's layout params are not resolved against any container
        // until the caller attaches it.
        return (ButtonListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_list, null, false, DataBindingUtil.getDefaultComponent());
    }

}
