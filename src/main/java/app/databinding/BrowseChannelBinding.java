/*
 * Gives typed access to the name, icon and type views of a channel row, with a bindable
 * BrowseChannel and a bindable title string for subclasses to fill. inflate builds the layout
 * unattached and casts the result to this type.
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

import io.swit.base.database.model.BrowseChannel;

public abstract class BrowseChannelBinding extends ViewDataBinding {
    @NonNull
    public final TextView typeView;
    @NonNull
    public final ImageView iconView;
    @Bindable
    protected BrowseChannel channel;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected String title;

    /**
     * Each view argument is stored unchanged, and subclasses must pass them in the order name,
     * icon, type.
     */
    protected BrowseChannelBinding(Object _bindingComponent, View _root
        , TextView nameView
        , ImageView iconView
        , TextView typeView
    ) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.iconView = iconView;
        this.typeView = typeView;
    }
    @NonNull
    public static BrowseChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        return (BrowseChannelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_browse_channel, root, false, DataBindingUtil.getDefaultComponent());
    }
}
