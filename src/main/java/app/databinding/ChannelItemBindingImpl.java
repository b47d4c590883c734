/*
 * Binds a layout of two ConstraintLayouts and four plain Views without any data. It only locates
 * those views and tracks whether a rebind is pending. The static map links six view IDs to binding
 * slots 1 to 6, with slot 0 being the root, and the private constructor hands those slots to the
 * superclass in the order 4, 5, 6, 1, 2, 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChannelItemBindingImpl extends PanelBinding {

	private static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131365229, 1);
		viewIdMap.put(2131365231, 2);
		viewIdMap.put(2131365236, 3);
		viewIdMap.put(2131363769, 4);
		viewIdMap.put(2131363770, 5);
		viewIdMap.put(2131363771, 6);
	}

	/**
	 * All bits start set, so hasPendingBindings reports true until the first executeBindings; the
	 * constructor's invalidateAll then narrows it to 0x1.
	 */
	private long mDirtyFlags = -1L;

	public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
	}

	private ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(ConstraintLayout) bindings[4],
			(View) bindings[5],
			(View) bindings[6],
			(ConstraintLayout) bindings[1],
			(View) bindings[2],
			(View) bindings[3]);
		((ConstraintLayout) bindings[0]).setTag(null);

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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as set, though nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only the pending flag is cleared; no view is written because there is no variable to
		// read.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
