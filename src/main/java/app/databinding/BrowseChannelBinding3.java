/*
 * Shows a channel's chName in nameView. setVariable stores the channel, sets dirty bit 0x1 and
 * calls requestRebind, which schedules executeBindings. executeBindings takes and clears the flags
 * under the lock, then writes the text. invalidateAll sets bit 0x2 instead, and the bind checks
 * mask 0x3, so a channel change and a full invalidation take the same path. Before the first
 * invalidateAll the flags start as all ones, so hasPendingBindings already reports true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.BrowseChannel;

public final class BrowseChannelBinding3 extends BrowseChannelBinding2 {

	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Puts the view with this id in slot 2 of the bindings array, so mapBindings finds it by
		// id rather than by a binding tag.
		sViewsWithIds.put(2131362533, 2);
	}

	public BrowseChannelBinding3(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills three slots: 0 is the root layout, 1 is nameView and 2 is the
		// id-mapped view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private BrowseChannelBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1]);
		SwitCheckBox checkBox = (SwitCheckBox) bindings[2];
		((ConstraintLayout) bindings[0]).setTag(null);
		// Tags are cleared only after mapBindings has used them to find the views.
		this.nameView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the flags with just the full-invalidation bit, which the 0x3 mask in
			// executeBindings accepts.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 8 is accepted; any other id returns false, so the caller knows this binding does
		// not own that variable.
		if (8 == variableId) {
			this.channel = (BrowseChannel) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(8);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String channelChName = null;
		BrowseChannel channel = this.channel;

		// Mask 0x3 passes when the channel changed (0x1) or on full invalidation (0x2). A null
		// channel leaves channelChName null, so setText writes null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (channel != null) {
				// read channel.chName
				channelChName = channel.getChName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.nameView, channelChName);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/
}
