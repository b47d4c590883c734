/*
 * Abstract data-binding class for the asset layout, holding a bindable Asset and the layout's
 * title TextView. Callers build a concrete instance through inflate, then set the asset so the
 * layout's expressions can read it.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Asset;

public abstract class AssetBinding3 extends ViewDataBinding {
    @Bindable
    protected Asset mAsset;

    @NonNull
    public final TextView titleView;

    protected AssetBinding3(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    /**
     * Inflates the asset layout with the default binding component. Passing false means root only
     * supplies layout parameters, so the caller must add the returned root view itself.
     */
    public static AssetBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (AssetBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.asset,
                root,
                false,
                DataBindingUtil.getDefaultComponent());
    }
}
