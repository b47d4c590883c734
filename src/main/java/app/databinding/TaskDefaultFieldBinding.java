/*
 * Abstract binding that pairs a name and a value text view with one TaskDefaultField held in
 * mDefaultField, left for a subclass to render. inflate builds it from
 * item_task_detail_overview_bucket without attaching it, so the caller adds the root to its
 * parent.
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

import io.swit.base.database.model.TaskDefaultField;

public abstract class TaskDefaultFieldBinding extends ViewDataBinding {

	@Bindable
	protected TaskDefaultField mDefaultField;


	// views
	public final TextView nameView;
	public final TextView valueView;


	protected TaskDefaultFieldBinding(Object _bindingComponent, View _root, TextView nameView, TextView valueView) {
		// The 0 means the base class tracks no observable fields for this binding.
		super(_bindingComponent, _root, 0);
		this.nameView = nameView;
		this.valueView = valueView;
	}

	public static TaskDefaultFieldBinding inflate(
		LayoutInflater inflater,
		ViewGroup root
	) {
		return (TaskDefaultFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_bucket, root, false, DataBindingUtil.getDefaultComponent());
	}

}
