/*
 * Concrete data binding for one custom field option row. It shows the option name, an icon whose
 * drawable and visibility follow the option's open and info flags, and a nested list that appears
 * only while the option is open. setVariable and setCallback record dirty bits under a lock and
 * request a rebind. executeBindings takes and clears the bits, derives view values from the
 * option, and hands the option and callback to TaskBindingAdapters for the nested list.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import app.sydabex.TaskBindingAdapters;
import io.swit.base.database.model.TaskCustomFieldOptions;

public final class TaskCustomFieldOptionBinding2 extends CustomFieldBinding4 {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 receives a ConstraintLayout that has an ID but no binding tag, which is why its tag
    // is not cleared in the constructor.
    sViewsWithIds.put(2131365128, 4);
  }

  // 0x1: choice, 0x2: callback, 0x4: full rebind
  private long mDirtyFlags = -1L;

  private final TextView nameView;

  public TaskCustomFieldOptionBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TaskCustomFieldOptionBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot mapping: 3 is the recycler, 1 the icon and 4 the untagged layout; slot 0 is the root
    // and 2 the name view.
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[4]
        );
    this.recyclerView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // nameView exists only in this subclass, so it is read from slot 2 here rather than passed to
    // super.
    this.nameView = (TextView) bindings[2];
    this.nameView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setCallback(ViewHolderBindListener callback) {
    // The callback is tracked by bit 0x2 and notified as property 10, the same ID that setVariable
    // routes here.
    this.callback = callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both update masks (0x5 and 0x7), so this bit alone makes executeBindings set
        // every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      this.customFieldOptions = (TaskCustomFieldOptions) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (10 == variableId) {
      // Routing through setCallback keeps the dirty bit and the notification in one place for both
      // entry points.
      setCallback((ViewHolderBindListener) variable);
    }
    else {
      // Unknown variable IDs return false, so the caller learns the layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock keeps bits set during the bind for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskCustomFieldOptions choice = this.customFieldOptions;
    ViewHolderBindListener callback = this.callback;
    String choiceName = null;
    int recyclerViewVisibility = 0;
    Drawable markViewDrawable;
    int markViewVisibility;
    long choiceFlags;

    // Values are derived only when the option or a full rebind is pending (0x5). A callback-only
    // change (0x2) takes the else branch, and those defaults are never applied because the 0x5
    // test below also fails.
    if ((dirtyFlags & 0x7L) != 0 && (choiceFlags = dirtyFlags & 0x5L) != 0) {
        boolean choiceInfo;
        boolean choiceOpen;
        boolean choiceOpen1;
        // A null option gives a null name and false flags. The icon then shows the closed-state
        // drawable and stays VISIBLE, and the list is GONE.
        if (choice != null) {
          // read choice.isInfo()
          choiceInfo = choice.isInfo();
          // read choice.name
          choiceName = choice.getName();
          // read choice.isOpen()
          choiceOpen = choice.isOpen();
          choiceOpen1 = choice.isOpen();
        }
        else {
          choiceName = null;
          choiceInfo = false;
          choiceOpen = false;
          choiceOpen1 = false;
        }

        if(choiceFlags != 0) {
          if(choiceInfo) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(choiceOpen) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(choiceOpen1) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }

        // For example, an info option hides the icon; any other option shows it.
        markViewVisibility = ((choiceInfo) ? (View.GONE) : (View.VISIBLE));
        // Open picks one drawable and closed the other; both are resolved against the icon's
        // context so theme attributes apply.
        markViewDrawable = ((choiceOpen) ? (AppCompatResources.getDrawable(this.iconView.getContext(), 2131231584)) : (AppCompatResources.getDrawable(this.iconView.getContext(), 2131231568)));
        // The default of 0 equals View.VISIBLE, so the list shows only while the option is open.
        if (!choiceOpen1) {
          recyclerViewVisibility = View.GONE;
        }
    }
    else {
        markViewDrawable = null;
        markViewVisibility = 0;
    }

    if ((dirtyFlags & 0x5L) != 0) {
      this.recyclerView.setVisibility(recyclerViewVisibility);
      TextViewBindingAdapter.setText(this.nameView, choiceName);
      ImageViewBindingAdapter.setImageDrawable(this.iconView, markViewDrawable);
      this.iconView.setVisibility(markViewVisibility);
    }
    // Any pending bit, including a callback-only change, passes the current option and callback to
    // the adapter setup.
    if ((dirtyFlags & 0x7L) != 0) {
      TaskBindingAdapters.setCustomFieldOptionAdapter(this.recyclerView, choice, callback);
    }
  }
}
