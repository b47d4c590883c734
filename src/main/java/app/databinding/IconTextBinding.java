/*
 * Abstract data binding for the item_collapsed_header layout that holds an icon, a label, a value
 * text and a divider view, with no bindable variables, so content is set on the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    protected IconTextBinding(Object _bindingComponent, View _root, ImageView iconView,
            TextView labelView, TextView valueView, View dividerView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // false leaves attaching to the caller; parent supplies layout parameters only.
        return ViewDataBinding.<IconTextBinding>inflateInternal(inflater, R.layout.item_collapsed_header, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
