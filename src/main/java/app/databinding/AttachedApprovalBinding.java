/*
 * Declares the abstract data-binding holder for the attached_approval layout. It keeps the three
 * text views and a bindable AttachedApproval that a subclass reads when binding. inflate builds it
 * through ViewDataBinding's inflateInternal with the default component and does not attach it to
 * the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.AttachedApproval;

public abstract class AttachedApprovalBinding extends ViewDataBinding {

	@Bindable
	protected AttachedApproval mAttachedApproval;

	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView dateView;
	protected AttachedApprovalBinding(Object _bindingComponent, View _root
		, TextView titleView
		, TextView subtitleView
		, TextView dateView
		) {
		// The 0 tells the base class that this layout observes no fields.
		super(_bindingComponent, _root, 0);
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.dateView = dateView;

	}

	@NonNull
	public static AttachedApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
		return (AttachedApprovalBinding) inflateInternal(inflater, R.layout.attached_approval, root, false,
				DataBindingUtil.getDefaultComponent());
	}
}
