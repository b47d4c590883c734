/*
 * Abstract binding for a single DividerComponent row carrying two bindable values, the
 * BuilderDivider data and an OnActionListener, for a subclass to apply. inflate builds it from the
 * item_builder_divider layout and leaves it unattached, so the caller adds the root to its parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.DividerComponent;
import io.swit.base.customviews.builder.data.BuilderDivider;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class DividerBinding extends ViewDataBinding {

	@Bindable
	protected OnActionListener mActionListener;

	@Bindable
	protected BuilderDivider mDividerData;


	// views
	public final DividerComponent dividerView;


	protected DividerBinding(Object _bindingComponent, View _root, DividerComponent dividerView) {
		// The 0 means no observable fields of its own are tracked by the base class.
		super(_bindingComponent, _root, 0);
		this.dividerView = dividerView;
	}

	public static DividerBinding inflate(
		LayoutInflater inflater,
		ViewGroup root
	) {
		return (DividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_divider, root, false, DataBindingUtil.getDefaultComponent());
	}
}
