/*
 * Base binding for a team row. It has one text view and a bindable Team, and a subclass applies
 * the value.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Team;

public abstract class  TeamBinding3 extends ViewDataBinding {

    public final TextView textView;
	@Bindable
	protected Team team;

    protected TeamBinding3(Object _bindingComponent, View _root
        , TextView textView) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

	public static TeamBinding3 inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Inflates the row unattached, using the default binding component.
        return (TeamBinding3)inflateInternal(inflater, R.layout.item_navigate_team, root, false, DataBindingUtil.getDefaultComponent());
	}
}
