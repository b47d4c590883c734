/*
 * Binds a MentionBaseData into a category header row. Its description, resolved with the root
 * view's Context, goes into one TextView, and an included divider_general layout is held as the
 * child binding bodyView. Invalidation, pending checks, execution and lifecycle owner are all
 * forwarded to that child. Dirty bits: 0x1 for a child change, 0x2 for a new mention and 0x4 for
 * full invalidation.
 */
package app.databinding;

import io.swit.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import io.swit.base.database.model.MentionBaseData;

public final class ItemMentionCategoryBinding extends MentionItemBinding2
  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  static {
    // Three slots: the root at 0, the TextView at 1 and the include at 2. Only the root (index 0)
    // declares includes, and the included binding lands in slot 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0, new String[] {"divider_general"}, new int[] {2}, new int[] {R.layout.divider_general});
    }
  
  private long mDirtyFlags = -1L;
  
  private final TextView mboundView1;
  
  public ItemMentionCategoryBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, includedLayouts, null));
    }
  
  private ItemMentionCategoryBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    // setContainedBinding makes this binding the divider's parent, so the child's rebind requests
    // route through this one.
    super(paramDataBindingComponent, paramView, (GenericBinding)bindings[2]);
    setContainedBinding(bodyView);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    }
  
  @Override
  public final void setMention(MentionBaseData paramMentionBaseData) {
    this.mentionData = paramMentionBaseData;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(8);
    super.requestRebind();
    } 
  
  @Override
  protected final void executeBindings() {
    long l1;
    synchronized (this) {
        l1 = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    MentionBaseData mentionBaseData = this.mentionData;
    String str2 = null;
    // 0x6 covers a new mention (0x2) or full invalidation (0x4). For example, a child-only mask of
    // 0x1 gives 0x1 & 0x6 = 0, so the text is left untouched and only the divider runs.
    long l2 = l1 & 0x6L;
    // A null mention leaves str2 null, which is then written to the TextView whenever the mask
    // passes.
    if (l2 != 0L && mentionBaseData != null) {
        Context context = getRoot().getContext();
        str2 = mentionBaseData.getDescription(context);
    }
    if (l2 != 0L) {
        TextViewBindingAdapter.setText(mboundView1, str2);
    }
    // The divider's bindings execute on every pass, regardless of which bits were dirty.
    ViewDataBinding.executeBindingsOn(bodyView);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true; 
    } 
    // Reports pending work if either this binding or the included divider has some.
    if (bodyView.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 4L;
    }
    bodyView.invalidateAll();
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Only local field 0 with property id 0 is tracked, and it sets bit 0x1. Every other
    // combination returns false and schedules nothing.
    if (paramInt1 != 0)
        return false;
    if (paramInt2 == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The child gets the same owner, so any lifecycle-aware observation it makes follows this row.
    bodyView.setLifecycleOwner(paramLifecycleOwner);
    } 
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
      if (8 == paramInt) {
      setMention((MentionBaseData)paramObject);
      return true;
        }
      return false;
    } 
  }
