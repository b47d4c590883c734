/*
 * Wraps a single AssetThumbView together with the bindable Asset it displays. inflate creates the
 * binding through the data binding runtime, casts it to this abstract type and returns it
 * detached, so the caller must add getRoot() to a parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.AssetThumbView;
import io.swit.base.database.model.Asset;

public abstract class AssetThumbBinding3 extends ViewDataBinding {
    @Bindable
    protected Asset asset;
    public final AssetThumbView thumbView;

    protected AssetThumbBinding3(Object obj, View view, AssetThumbView assetThumbView) {
        super(obj, view, 0);
        this.thumbView = assetThumbView;
    }

    public static AssetThumbBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (AssetThumbBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_msg_asset_image, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
