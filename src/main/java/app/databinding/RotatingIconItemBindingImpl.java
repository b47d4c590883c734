/*
 * Binds an ApprovalAttachmentCategory view model to a row with a title and a chevron icon,
 * rotating the chevron according to whether the category is expanded. setVariable stores the model
 * and marks bit 0x1, and invalidateAll marks 0x2. executeBindings snapshots and clears both bits
 * under the lock before touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.approval.ui.ApprovalAttachmentCategory;

public final class RotatingIconItemBindingImpl extends ViewModelTextBinding {

	// views
	private final ImageView chevron;

	/**
	 * All bits start set until the first execution; any nonzero value makes hasPendingBindings
	 * return true.
	 */
	private long mDirtyFlags = -1L;

	public RotatingIconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private RotatingIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);

		// Slot 2 is kept in a private field because the superclass only receives the title view
		// from slot 1.
		this.chevron = (ImageView) bindings[2];
		// Clearing the tags removes the binding tags that mapBindings used to find these views.
		this.chevron.setTag(null);
		this.titleView.setTag(null);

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
		// variable id 8 holds the bound view model
		if (8 == variableId) {
			this.viewModel = (ApprovalAttachmentCategory) variable;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			// Listeners on this binding hear of the new model at once, while the view update waits
			// for the requested rebind.
			notifyPropertyChanged(8);
			super.requestRebind();
		}
		else {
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
		int chevronAndroidRotation = 0;
		ApprovalAttachmentCategory viewModel = null;
		boolean viewModelExpanded = false;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		viewModel = this.viewModel;

		// Either bit forces a re-read: 0x1 after a new model, 0x2 after invalidateAll. For
		// example, expanded true gives rotation 0, while expanded false or a null model gives 180.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read viewModel.expanded
				viewModelExpanded = viewModel.isExpanded();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (viewModelExpanded) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
			// read viewModel.expanded ? 0 : 180
			chevronAndroidRotation = (viewModelExpanded) ? 0 : 180;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// setRotation exists only from API level 11, so on older builds the chevron stays
			// unrotated.
			if (getBuildSdkInt() >= 11) {
				this.chevron.setRotation(chevronAndroidRotation);
			}
			// The title takes no value from the model; each such pass sets it to null.
			TextViewBindingAdapter.setText(this.titleView, null);
		}
	}
}
