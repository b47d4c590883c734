/*
 * Base binding for a browse channel row. It exposes only the root layout and a bindable channel,
 * and a subclass applies the value to views.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.BrowseChannel;

public abstract class  BrowseChannelItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
	@Bindable
	protected BrowseChannel channel;

    protected BrowseChannelItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

	public static BrowseChannelItemBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Inflates the row without attaching it, using the default binding component.
        return (BrowseChannelItemBinding)inflateInternal(inflater, R.layout.browse_channel_item, root, false, DataBindingUtil.getDefaultComponent());
	}
}
