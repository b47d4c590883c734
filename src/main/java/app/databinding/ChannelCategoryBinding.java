/*
 * Base binding for a channel category row. It holds the root layout, the title view and a bindable
 * ChannelCategory, and leaves the bind logic to a subclass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ChannelCategory;

public abstract class  ChannelCategoryBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
	@Bindable
	protected ChannelCategory channelCategory;

    protected ChannelCategoryBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TextView titleView) {
        // No observable fields are tracked, so no field change callbacks arrive.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

	public static ChannelCategoryBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Inflates unattached, so the caller adds the row to its parent.
        return (ChannelCategoryBinding)inflateInternal(inflater, R.layout.channel_category, root, false, DataBindingUtil.getDefaultComponent());
	}
}
