/*
 * Feeds an HTML builder model and an action listener into an HTMLComponent that is also the
 * layout's root. Setting either variable raises its own dirty bit and schedules a rebind.
 * executeBindings passes both current values to setBuildData whenever any bit is set, so changing
 * one always sends the other again too.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.HTMLComponent;
import io.swit.base.customviews.builder.data.BuilderHTML;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class HtmlBuilderBinding extends HtmlBinding {
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  public  HtmlBuilderBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no id map: the only view is the root, which also serves as htmlView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private  HtmlBuilderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (HTMLComponent) bindings[0]
        );
    this.htmlView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so a full invalidation sends the data again even if
        // neither variable changed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Bit 0x1 marks the html model; id 1 below marks the action listener with 0x2, and unknown
      // ids return false.
      this.html = (BuilderHTML) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (1 == variableId) {
      this.actionListener = (OnActionListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BuilderHTML html = this.html;
    OnActionListener actionListener = this.actionListener;

    if ((dirtyFlags & 0x7L) != 0) {
        // Either argument is null if its variable was never set; both always travel together in
        // this one call.
        BuilderViewKt.setBuildData(this.htmlView, html, actionListener);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
