/*
 * Abstract binding with a single label text view and a bindable SimpleTask held in mTask; it
 * declares no inflate method and only keeps the view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SimpleTask;

public abstract class TaskItemBinding3 extends ViewDataBinding {

	@Bindable
	protected SimpleTask mTask;


	// views
	public final TextView label;


	protected TaskItemBinding3(Object _bindingComponent, View _root, TextView label) {
		super(_bindingComponent, _root, 0);
		this.label = label;
	}

}
