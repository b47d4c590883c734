/*
 * Shows an Integer variable on a single counter text view by resolving it through the root view's
 * context into a string. Setting the variable (bit 1) or invalidating (bit 2) makes
 * executeBindings look up the string and write it, so the lookup runs again on every rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding4 extends CounterTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public TitleTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The root is the only bound view, so slot 0 of a one-element array is the counter text
    // itself.
    super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
    );
    this.counterText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
        // A non-Integer value fails the cast; null is stored and is later unboxed to 0 by
        // safeUnbox.
        this.count = (Integer) variable;
        synchronized(this) {
          dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
    final Integer count = this.count;
    java.lang.String counterTextGetRootContextGetStringCount = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // the count holds a string resource id
                counterTextGetRootContextGetStringCount = getRoot().getContext().getString(ViewDataBinding.safeUnbox(count));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The resolved string goes through TextViewBindingAdapter, which leaves the view untouched
      // when the text is unchanged.
      TextViewBindingAdapter.setText(this.counterText, counterTextGetRootContextGetStringCount);
    }
  }
}
