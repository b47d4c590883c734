/*
 * Abstract data binding for item_builder_attach_header with an icon and two text views; inflate
 * attaches the new view to the given parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    protected IconTextBinding2(Object _bindingComponent, View _root, ImageView icon, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static IconTextBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
        // true attaches the inflated view to root at once, unlike the other inflate helpers here,
        // so root must be the intended parent.
        return (IconTextBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_attach_header, root, true, DataBindingUtil.getDefaultComponent());
    }
}
