/*
 * Exposes three InteractiveImageComponent views of an image grid cell, along with two bindables:
 * the BuilderImageGridCell to show and an OnActionListener for the components. Subclasses fill
 * both, and inflate creates the layout without attaching it and casts it to this type.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.InteractiveImageComponent;
import io.swit.base.customviews.builder.data.BuilderImageGridCell;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class ImageGridBinding2 extends ViewDataBinding {
    @NonNull
    public final InteractiveImageComponent secondImage;
    @NonNull
    public final InteractiveImageComponent firstImage;
    @NonNull
    public final InteractiveImageComponent thirdImage;
    @Bindable
    protected BuilderImageGridCell cell;
    @Bindable
    protected OnActionListener actionListener;

    /**
     * The constructor takes the second image before the first, so a subclass must pass the views
     * in exactly this order or the fields will point at the wrong components.
     */
    protected ImageGridBinding2(Object _bindingComponent, View _root
        , InteractiveImageComponent secondImage
        , InteractiveImageComponent firstImage
        , InteractiveImageComponent thirdImage
    ) {
        super(_bindingComponent, _root, 0);
        this.secondImage = secondImage;
        this.firstImage = firstImage;
        this.thirdImage = thirdImage;
    }
    @NonNull
    public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (ImageGridBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_image_grid_cell, root, false, DataBindingUtil.getDefaultComponent());
    }
}
