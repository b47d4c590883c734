/*
 * Binds a User to a row with a name text view and a RoundProfileView. setVariable stores the user
 * and marks bit 0x1, and invalidateAll marks 0x2. executeBindings snapshots and clears the flags
 * under the lock, then writes the user name and passes the user to
 * ProfileBindingAdaptersKt.bindUser.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class UserItemBindingImpl extends UserItemBinding2 {

	/**
	 * All bits start set, so a rebind stays pending until the first execution clears them.
	 */
	private long mDirtyFlags = -1L;

	public UserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is the name TextView and slot 1 the RoundProfileView; this order must match the
		// superclass constructor's parameters.
		super(bindingComponent, root,
			(TextView) bindings[2],
			(RoundProfileView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);

		this.nameView.setTag(null);
		this.avatarView.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// variable id 8 holds the bound user
		if (8 == variableId) {
			this.user = (User) variable;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(8);
			super.requestRebind();
			variableSet = true;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		User value1 = null;
		String value = null;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		value1 = this.user;

		// Mask 0x3 covers both a new user and a full invalidation. For example, right after the
		// constructor's invalidateAll the flags are 0x2, so the views are written even before any
		// user is set.
		if ((dirtyFlags & 0x3L) != 0) {
			if ((dirtyFlags & 0x3L) != 0) {
				// A null user yields null text, so the name view is cleared and bindUser also
				// receives null.
				value = (value1) != null ? value1.getUserName() : null;
			}

			if ((dirtyFlags & 0x3L) != 0) {
				TextViewBindingAdapter.setText(this.nameView, value);
				ProfileBindingAdaptersKt.bindUser(this.avatarView, value1);
			}
		}
	}
}
