/*
 * Binds a BuilderSelect and an OnActionListener onto one SelectComponent. Each setter ORs its own
 * dirty bit and requests a rebind. Whenever any bit is set, executeBindings passes both current
 * values to setBuildData together, so changing either one reapplies both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.SelectComponent;
import io.swit.base.customviews.builder.data.BuilderSelect;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class BuilderSelectBinding extends SelectBinding3 {

	public BuilderSelectBinding(DataBindingComponent bindingComponent, View root) {
		// The layout has one bound view, the select component in slot 0, and no id-only views, so
		// no id map is passed.
		super(bindingComponent, root, (SelectComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.selectComponent.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-invalidation bit, and the 0x7 mask in executeBindings includes it.
			mDirtyFlags = 0x4L;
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
		// Id 8 sets select with bit 0x1 and id 1 sets listener with bit 0x2; any other id returns
		// false.
		if (8 == variableId) {
			this.select = (BuilderSelect) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(8);
			super.requestRebind();
		} else if (1 == variableId) {
			this.listener = (OnActionListener) variable;
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(1);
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
		// Reading and clearing the flags in one locked step means a setter that runs during the
		// bind leaves its bit for the next pass, so it is not lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BuilderSelect select = this.select;
		OnActionListener listener = this.listener;

		if ((dirtyFlags & 0x7L) != 0) {
			BuilderViewKt.setBuildData(this.selectComponent, select, listener);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): select
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
