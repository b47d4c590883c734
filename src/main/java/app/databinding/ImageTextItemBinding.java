/*
 * Base binding for a row with an image and a title, holding the BottomSheetMenu.MenuItemData it is
 * bound to. inflate builds it from image_text_item, and a subclass supplies the two views to the
 * constructor.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.BottomSheetMenu;

public abstract class ImageTextItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleView;

    @Bindable
    protected BottomSheetMenu.MenuItemData item;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Passes false, so the caller must add the root view to root itself; root only supplies
        // layout parameters for the inflated view.
        return (ImageTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.image_text_item, root, false, DataBindingUtil.getDefaultComponent());
    }
}
