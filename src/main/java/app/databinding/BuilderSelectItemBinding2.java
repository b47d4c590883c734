/*
 * Binds a BuilderSelectItem to a row, shows its label, and holds an OnActionListener passed in
 * alongside it. setVariable accepts id 8 for the item and id 1 for the listener. Only the item
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x4. executeBindings
 * snapshots and clears the bits under the lock, then rewrites the label when either bit in mask
 * 0x5 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.builder.data.BuilderSelectItem;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class BuilderSelectItemBinding2 extends BuilderSelectItemBinding {
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131363563, 2);
	}
	
	/**
	 * -1 sets all bits, so the first executeBindings refreshes the label even before any item
	 * arrives.
	 */
	private long dirtyFlags = -1L;
	public BuilderSelectItemBinding2(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
	private BuilderSelectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1]);
      // The image view is only type-checked; it is not kept.
      ImageView notifyListener = (ImageView) bindings[2];
      this.label.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
      
    }
	@Override
    public void invalidateAll() {
      synchronized(this) {
          // With flags 0x4, 0x4 & 0x5 = 0x4, so a full invalidate still reaches the label update.
          dirtyFlags = 0x4L;
      }
      requestRebind();
    }
	@Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }
	@Override
    public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
        if (8 == variableId) {
            this.mItem = (BuilderSelectItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            // The listener is stored with no dirty bit and no rebind request.
            this.mActionListener = (OnActionListener) variable;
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
		synchronized(this) {
				dirtyFlags = this.dirtyFlags;
      	this.dirtyFlags = 0;
  		}
	// The item is read after the lock is released. An item set after the snapshot is therefore
	// used in this pass and bound again in the next one.
	BuilderSelectItem item = BuilderSelectItemBinding2.this.mItem;
	String itemLabel = null;
	if ((dirtyFlags & 0x5L) != 0) {
				// A null item yields a null label, which clears the text.
				if (item != null) {
				itemLabel = item.getLabel();
			}
		if ((dirtyFlags & 0x5L) != 0) {
				TextViewBindingAdapter.setText(this.label, (String) itemLabel);
	}
	}
}
}
