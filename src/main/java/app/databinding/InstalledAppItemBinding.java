/*
 * Abstract binding for a row made of an ImageView and its ConstraintLayout container, tied to one
 * TaskInstalledApp held in mInstalledApp for a subclass to apply. inflate creates it from
 * item_task_installed_app with attachToRoot false, so the caller must add the returned root to the
 * parent itself.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskInstalledApp;

public abstract class InstalledAppItemBinding extends ViewDataBinding {

	@Bindable
	protected TaskInstalledApp mInstalledApp;


	// views
	public final ImageView icon;
	public final ConstraintLayout container;


	protected InstalledAppItemBinding(Object _bindingComponent, View _root, ImageView icon, ConstraintLayout container) {
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.container = container;
	}

	public static InstalledAppItemBinding inflate(
		LayoutInflater inflater,
		ViewGroup root
	) {
		return (InstalledAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_installed_app, root, false, DataBindingUtil.getDefaultComponent());
	}

}
