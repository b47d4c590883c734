/*
 * Abstract binding for an auto-join row made of a SwitCheckBox, a label and their ConstraintLayout
 * container, holding one WorkspaceAutoJoinInfo in mWorkspaceAutoJoinInfo for a subclass to apply.
 * inflate builds it from item_auto_join_info with attachToRoot false and the default binding
 * component, so the caller must attach the returned root itself.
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

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.WorkspaceAutoJoinInfo;

public abstract class WorkspaceAutoJoinItemBinding extends ViewDataBinding {

	@Bindable
	protected WorkspaceAutoJoinInfo mWorkspaceAutoJoinInfo;


	// views
	public final SwitCheckBox checkBox;
	public final TextView label;
	public final ConstraintLayout container;


	protected WorkspaceAutoJoinItemBinding(Object _bindingComponent, View _root, SwitCheckBox checkBox, TextView label, ConstraintLayout container) {
		// Passing zero observable fields means the base class sets up no field listeners for this
		// binding.
		super(_bindingComponent, _root, 0);
		this.checkBox = checkBox;
		this.label = label;
		this.container = container;
	}

	public static WorkspaceAutoJoinItemBinding inflate(
		LayoutInflater inflater,
		ViewGroup root
	) {
		return (WorkspaceAutoJoinItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_auto_join_info, root, false, DataBindingUtil.getDefaultComponent());
	}
}
