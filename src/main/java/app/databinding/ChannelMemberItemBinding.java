/*
 * Abstract data-binding holder for the filter check box item layout. It keeps the title, icon,
 * subtitle and badge views and an observable channel item that a generated subclass binds. inflate
 * creates the layout from its resource, leaves it unattached to the given parent and returns it as
 * this type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.search.adapter.SearchResultAdapter2;

public abstract class ChannelMemberItemBinding extends ViewDataBinding {

    @NonNull 
    public final TextView title;

    @NonNull 
    public final ImageView icon;

    @NonNull 
    public final TextView subtitle;

    @NonNull 
    public final AppCompatImageView badge;

    @Bindable
    protected SearchResultAdapter2.ChannelItem item;

    protected ChannelMemberItemBinding(@Nullable Object bindingComponent, @NonNull View root, TextView title, ImageView icon, TextView subtitle, AppCompatImageView badge) {
        // No local observable fields are registered for this layout.
        super(bindingComponent, root, 0);
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.badge = badge;
    }

    @NonNull
    public static ChannelMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        // The parent only supplies layout parameters; the caller adds the returned root view
        // itself.
        return (ChannelMemberItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_check_box, root, false,
                DataBindingUtil.getDefaultComponent());
    }
}
