/*
 * A data binding for a layout with no variables. Its only view is the root ConstraintLayout, and a
 * binding pass does nothing beyond clearing the dirty mask.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleLayoutBinding6 extends BaseLayoutBinding {
    
	/**
	 * All bits are set at first, so hasPendingBindings returns true until the first
	 * executeBindings pass.
	 */
	private long dirtyFlags = -1L;
	public SimpleLayoutBinding6(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
	private SimpleLayoutBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
      
    }
	@Override
    public void invalidateAll() {
      synchronized(this) {
          dirtyFlags = 0x1L;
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
      // Returns true for any id and stores nothing.
      boolean variableSet = true;
        
        return variableSet;
    }
	@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		   return false;
   }

	@Override
  protected void executeBindings() {
			synchronized(this) {
      	// Clearing the mask is the whole bind. After invalidateAll sets 0x1, this step makes
      	// hasPendingBindings return false again.
      	this.dirtyFlags = 0;
  		}
}
}
