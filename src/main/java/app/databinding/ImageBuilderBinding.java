package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ImageComponent;
import io.swit.base.customviews.builder.data.BuilderImage;
import io.swit.base.customviews.builder.listener.OnActionListener;

/**
 * Data-binding holder for an image builder component, bound to both an image and an action
 * listener.
 */
public abstract class ImageBuilderBinding extends ViewDataBinding {
    public final ImageComponent imageComponent;
    @Bindable
    protected OnActionListener actionListener;
    @Bindable
    protected BuilderImage image;

    protected ImageBuilderBinding(Object obj, View view, ImageComponent imageComponent) {
        super(obj, view, 0);
        this.imageComponent = imageComponent;
    }

    public static ImageBuilderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached on inflate; the parent only supplies layout params.
        return (ImageBuilderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_builder_image, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
