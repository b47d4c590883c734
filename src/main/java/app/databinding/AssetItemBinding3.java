/*
 * Abstract data-binding base for a row with an image and two text views, bound to an Asset.
 * Concrete subclasses pass the views in through the protected constructor. inflate builds the
 * layout through the library's internal inflation, using the default binding component.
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

import io.swit.base.database.model.Asset;

public abstract class AssetItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
   
    /**
     * Bindable value that concrete subclasses read when they bind the row; it starts as null until
     * something assigns it.
     */
    @Bindable
    protected Asset asset;

    protected AssetItemBinding3(Object _bindingComponent,
                                View _root, TextView titleView, TextView subtitleView, ImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }


    @NonNull
    public static AssetItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // attachToParent is false, so root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return (AssetItemBinding3) ViewDataBinding.<AssetItemBinding3>inflateInternal(inflater, R.layout.item_approval_attachment_file, root, false, DataBindingUtil.getDefaultComponent());
    }
}
