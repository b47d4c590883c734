/*
 * Wraps a single ImageView with a bindable int value that subclasses use; inflate builds the
 * layout unattached and returns it cast to this type.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * A primitive int, so it starts at 0 and can never be null.
     */
    @Bindable
    protected int value;

    protected ImageBinding2(Object _bindingComponent, View _root
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
    @NonNull
    public static ImageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (ImageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.image, root, false, DataBindingUtil.getDefaultComponent());
    }
}
