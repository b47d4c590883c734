/*
 * Abstract data binding for the builder_input layout. It holds the inflated InputComponent view
 * and two bindable variables, a BuilderInput model and an OnActionListener, which a concrete
 * subclass writes into the views. The static inflate helper creates the binding without attaching
 * its root to the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.InputComponent;
import io.swit.base.customviews.builder.data.BuilderInput;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class BuilderInputBinding extends ViewDataBinding {

    public final InputComponent inputComponent;

    @Bindable
    protected BuilderInput builderInput;

    @Bindable
    protected OnActionListener actionListener;

    protected BuilderInputBinding(Object bindingObject, View root, InputComponent inputComponent) {
        super(bindingObject, root, 0);
        this.inputComponent = inputComponent;
    }

    public static BuilderInputBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so the root is used only to build layout params, and the caller
        // must add the returned root view itself.
        return (BuilderInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.builder_input, root, false, DataBindingUtil.getDefaultComponent());
    }
}
