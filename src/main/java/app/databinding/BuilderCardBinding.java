/*
 * Holds an inflated builder-card item whose one mapped child is an InfoCardComponent, with two
 * bindable inputs for a concrete subclass to apply: the BuilderCard to show and an
 * OnActionListener.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.InfoCardComponent;
import io.swit.base.customviews.builder.data.BuilderCard;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class BuilderCardBinding extends ViewDataBinding {
    @Bindable
    protected BuilderCard builderCard;
    public final InfoCardComponent infoCardComponent;
    @Bindable
    protected OnActionListener onActionListener;

    protected BuilderCardBinding(Object obj, View view, InfoCardComponent infoCardComponent) {
        super(obj, view, 0);
        this.infoCardComponent = infoCardComponent;
    }

    /**
     * attachToParent is false, so the caller adds the returned root to parent; parent only
     * supplies layout params.
     */
    public static BuilderCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (BuilderCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_card, parent, false, DataBindingUtil.getDefaultComponent());
    }

}
