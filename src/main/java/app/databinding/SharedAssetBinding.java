/*
 * Declares the binding for the shared asset layout, with a title and subtitle text view and a
 * bindable SharedAssetInfo; inflate creates one from the layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SharedAssetInfo;

public abstract class SharedAssetBinding extends ViewDataBinding {
    public final TextView titleView;
    @Bindable
    protected SharedAssetInfo assetInfo;
    public final TextView subtitleView;

    protected SharedAssetBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView) {
        // Zero observed fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static SharedAssetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Does not attach the root to the parent, so the caller adds it; the parent is used for
        // layout parameters.
        return (SharedAssetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shared_asset, parent, false,
                DataBindingUtil.getDefaultComponent());
    }
}
