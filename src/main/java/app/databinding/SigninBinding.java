/*
 * Wraps R.layout.item_builder_signin, exposing its SigninComponent view and holding two bindable
 * variables, an OnActionListener and a BuilderSign, for the layout's binding expressions to read.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.SigninComponent;
import io.swit.base.customviews.builder.data.BuilderSign;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class SigninBinding extends ViewDataBinding {
    /**
     * Both variables are null until assigned. No accessors are declared here, so only subclasses
     * or this package can set or read them.
     */
    @Bindable
    protected OnActionListener actionListener;
    @Bindable
    protected BuilderSign builderSign;
    public final SigninComponent signinComponent;

    protected SigninBinding(Object obj, View view, SigninComponent signinComponent) {
        super(obj, view, 0);
        this.signinComponent = signinComponent;
    }

    public static SigninBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_signin, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
