/*
 * Abstract binding for a row with a ConstraintLayout container and title and subtitle text views,
 * holding one SimpleTaskColumn in mTaskColumn for a subclass to display. It declares no inflate
 * helper and only stores the views passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SimpleTaskColumn;

public abstract class TaskColumnItemBinding extends ViewDataBinding {

	@Bindable
	protected SimpleTaskColumn mTaskColumn;


	// views
	public final ConstraintLayout container;
	public final TextView title;
	public final TextView subtitle;


	protected TaskColumnItemBinding(Object _bindingComponent, View _root, ConstraintLayout container, TextView title, TextView subtitle) {
		super(_bindingComponent, _root, 0);
		this.container = container;
		this.title = title;
		this.subtitle = subtitle;
	}
}
