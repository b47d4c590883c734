/*
 * Base binding for a search-history row. It has one text view and a bindable history entry, which
 * a subclass applies to the view.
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

import io.swit.base.database.model.CrossWorkspaceSearchHistory;

public abstract class CrossWorkspaceSearchHistoryBinding extends ViewDataBinding{
    public final TextView textView;
	@Bindable
	protected CrossWorkspaceSearchHistory searchHistory;

    protected CrossWorkspaceSearchHistoryBinding(Object _bindingComponent, View _root
        , TextView textView) {
        // No observable fields are tracked, so there are no field change callbacks.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

	public static CrossWorkspaceSearchHistoryBinding inflate(final LayoutInflater inflater, final ViewGroup root) {
        // Inflates the row without attaching it, using the default binding component.
        return (CrossWorkspaceSearchHistoryBinding)inflateInternal(inflater, R.layout.cross_workspace_search_history, root, false, DataBindingUtil.getDefaultComponent());
	}
}
