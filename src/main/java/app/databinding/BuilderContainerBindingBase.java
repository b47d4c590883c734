package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;
import io.swit.base.customviews.builder.component.ContainerComponent;
import io.swit.base.customviews.builder.data.BuilderContainer;
import io.swit.base.customviews.builder.listener.OnActionListener;

/**
 * Base of the builder's container row (layout item_builder_container, Impl BuilderContainerBinding): the
 * ContainerComponent root, bound to a BuilderContainer (variable 8) and an OnActionListener (variable 1).
 */
public abstract class BuilderContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final ContainerComponent container;
    @Bindable
    protected BuilderContainer builderContainer;
    @Bindable
    protected OnActionListener actionListener;

    protected BuilderContainerBindingBase(Object _bindingComponent, View _root, ContainerComponent container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    @NonNull
    public static BuilderContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // Not attached: the list adapter adds the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_container, root, false, DataBindingUtil.getDefaultComponent());
    }
}
