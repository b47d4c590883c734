/*
 * Binds a BrowseProject to one list row and writes its project name into the row's text view. A
 * bitmask tracks what changed. setVariable sets bit 0x1 for a new project and invalidateAll sets
 * bit 0x2, and both request a rebind. executeBindings later takes and clears the mask under the
 * object lock, and it updates the text only when one of those bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.BrowseProject;

public final class BrowseProjectItemBinding extends BrowseProjectBinding3 {
	/**
	 * mapBindings puts the view found under this key into slot 2 of the bindings array, and the
	 * constructor reads that slot as the check box.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(2131362533, 2);
	}
	
	/**
	 * Starts with every bit set, so the first bind always counts as dirty.
	 */
	private long dirtyFlags = -1L;
	public BrowseProjectItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
	private BrowseProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView) bindings[1]);
      // The check box is only type-checked; it is not kept.
      AppCompatCheckBox prjSelectCheckBox = (AppCompatCheckBox) bindings[2];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.nameText.setTag(null);
      setRootTag(root);
      invalidateAll();
      
    }
	@Override
    public void invalidateAll() {
      synchronized(this) {
          // This assigns rather than ORs, so it drops a pending 0x1. The label is still refreshed
          // because mask 0x3 in executeBindings also matches 0x2.
          dirtyFlags = 0x2L;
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
            this.mBrowseProject = (BrowseProject) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            // Any id other than 8 is refused and leaves the mask untouched.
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
	String browseProjectPrjName = null;
		synchronized(this) {
				// The mask is copied and cleared under the lock, so a setVariable arriving during
				// a bind sets its bit again and is picked up by the next pass.
				dirtyFlags = this.dirtyFlags;
      	this.dirtyFlags = 0;
  		}
	BrowseProject browseProject = BrowseProjectItemBinding.this.mBrowseProject;
	if ((dirtyFlags & 0x3L) != 0) {
				// A null project leaves the name null, so the text view is cleared rather than
				// skipped.
				if (browseProject != null) {
				browseProjectPrjName = browseProject.getPrjName();
			}
		if ((dirtyFlags & 0x3L) != 0) {
				TextViewBindingAdapter.setText(this.nameText, (String) browseProjectPrjName);
	}
	}
}
}
