/*
 * Holds typed references to the thumbnail view and the two text views of the asset_thumb layout,
 * and inflates that layout through the data-binding runtime. The object that inflateInternal
 * returns is cast to this type, and the protected constructor is what fills the three fields.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.AssetThumbView;

public abstract class AssetThumbBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final AssetThumbView thumbView;

    protected AssetThumbBinding(Object _bindingComponent, View _root
        , AssetThumbView thumbView
        , TextView nameText
        , TextView sizeText
        ) {
        // The 0 is the local field count, so this binding observes no fields itself.
        super(_bindingComponent, _root, 0);
        this.thumbView = thumbView;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    @NonNull
    public static AssetThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // This overload always passes true for attachToRoot, so the new view is added to root. Use
        // the three-argument overload to inflate without attaching.
        return (AssetThumbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.asset_thumb, root, true,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AssetThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AssetThumbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.asset_thumb, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
