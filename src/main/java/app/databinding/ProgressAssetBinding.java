/*
 * Abstract data binding for an asset row with progress: an image, a title, a subtitle and a
 * circular progress view, plus the bound Asset and a static inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hmomeni.progresscircula.ProgressCircula;

import io.swit.base.database.model.Asset;

public abstract class ProgressAssetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ProgressCircula progress;
    /**
     * Asset bound to the row; protected so a concrete binding can store it when the variable is
     * set.
     */
    @Bindable
    protected Asset mAsset;

    protected ProgressAssetBinding(Object _bindingComponent, View _root,
        ImageView image, TextView title, TextView subtitle, ProgressCircula progress) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
    }

    @NonNull
    public static ProgressAssetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        // Inflates without attaching to root and with the default binding component, like the
        // other data-binding inflaters here.
        return ViewDataBinding.<ProgressAssetBinding>inflateInternal(inflater, R.layout.progress_asset, root, false, DataBindingUtil.getDefaultComponent());
    }
}
