/*
 * Concrete binding for an idea loading skeleton that includes one idea skeleton layout and four
 * comment skeleton layouts and hands their bindings to HeaderBinding2. It binds no variables of
 * its own; its work is keeping the five included bindings in step. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all five, and a
 * whole-object change in any child sets that child's flag here so a rebind is scheduled.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

public final class ViewIdeaSkeletonBinding extends HeaderBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Seven slots: slot 0 is the root, slot 1 the inner ConstraintLayout, slot 2 the idea skeleton
    // binding and slots 3 to 6 the four comment skeleton bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include under slot 0, the root, fills slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"item_idea_skeleton"},
        new int[] {2},
        new int[] {R.layout.item_idea_skeleton});
    // These four includes sit under slot 1, the inner ConstraintLayout, and fill slots 3 to 6 in
    // order; all four use the same layout.
    sIncludes.setIncludes(1, 
        new String[] {"item_comment_skeleton", "item_comment_skeleton", "item_comment_skeleton", "item_comment_skeleton"},
        new int[] {3, 4, 5, 6},
        new int[] {R.layout.item_comment_skeleton, R.layout.item_comment_skeleton, R.layout.item_comment_skeleton, R.layout.item_comment_skeleton});
  }

  public ViewIdeaSkeletonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The id map is null, so no view is located by id; every slot comes from the root, the tagged
    // inner layout or the includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }
  private ViewIdeaSkeletonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows HeaderBinding2's constructor: the four comment skeleton bindings first,
    // then the inner layout, then the idea skeleton binding.
    super(bindingComponent, root
        , (EmptyBaseBinding) bindings[3]
        , (EmptyBaseBinding) bindings[4]
        , (EmptyBaseBinding) bindings[5]
        , (EmptyBaseBinding) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (SimpleBinding3) bindings[2]
        );
    // Each included binding is linked to this one as its container before the first invalidate, so
    // rebind requests from the children pass through this binding.
    setContainedBinding(this.headerView);
    setContainedBinding(this.bodyView);
    setContainedBinding(this.footerView);
    setContainedBinding(this.actionView);
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbarView);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind flag, the bit just above the five child flags 0x1 to 0x10.
        mDirtyFlags = 0x20L;
    }
    // Each child is invalidated too, so a full rebind also refreshes every included layout.
    toolbarView.invalidateAll();
    headerView.invalidateAll();
    bodyView.invalidateAll();
    footerView.invalidateAll();
    actionView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in turn and the first one with pending work ends the search with true.
    if (toolbarView.hasPendingBindings()) {
      return true;
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (bodyView.hasPendingBindings()) {
      return true;
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (actionView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is accepted and ignored because this binding declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same lifecycle owner so observers inside the included layouts follow
    // this binding's lifecycle.
    toolbarView.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
    bodyView.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
    actionView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 4 stand for the toolbar, header, body, footer and action children; any
    // other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarView((SimpleBinding3) object, fieldId);
      case 1 :
        return onChangeHeaderView((EmptyBaseBinding) object, fieldId);
      case 2 :
        return onChangeBodyView((EmptyBaseBinding) object, fieldId);
      case 3 :
        return onChangeFooterView((EmptyBaseBinding) object, fieldId);
      case 4 :
        return onChangeActionView((EmptyBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarView(SimpleBinding3 ToolbarView, int fieldId) {
    // Only a whole-object change sets the child's bit and returns true, which lets the base class
    // schedule a rebind; a change to a single property returns false and is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderView(EmptyBaseBinding HeaderView, int fieldId) {
    // Same rule as the toolbar, using bit 0x2; body, footer and action below use 0x4, 0x8 and
    // 0x10.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBodyView(EmptyBaseBinding BodyView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFooterView(EmptyBaseBinding FooterView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionView(EmptyBaseBinding ActionView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read because no view of this binding depends on them;
      // each child tracks its own flags.
      mDirtyFlags = 0;
    }
    // Children are executed in the same order in which invalidateAll invalidates them.
    executeBindingsOn(toolbarView);
    executeBindingsOn(headerView);
    executeBindingsOn(bodyView);
    executeBindingsOn(footerView);
    executeBindingsOn(actionView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarView
      flag 1 (0x2L): headerView
      flag 2 (0x4L): bodyView
      flag 3 (0x8L): footerView
      flag 4 (0x10L): actionView
      flag 5 (0x20L): null
      flag mapping end*/
}
