/*
 * Binds a single string onto the title text view of a row that also holds a radio button.
 * setVariable with id 8 stores the text and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the flags and, when either bit is present, writes the text through
 * TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RadioItemBinding4 extends TitleTextBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray viewIdMap;
  static {
    sIncludes = null;
    viewIdMap = new SparseIntArray();
    // The radio button has no expression, so this map gives it fixed slot 2; slot 1 is the title
    // view and slot 0 the root.
    viewIdMap.put(2131362538, 2);
  }

  private long dirtyFlags = -1L;

  public RadioItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
  }

  private RadioItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    final AppCompatRadioButton temp = (AppCompatRadioButton) bindings[2];
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        // A non-String value fails the cast with ClassCastException; null is accepted and clears
        // the text on the next rebind.
        this.text = (java.lang.String) variable;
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
    final String text = this.text;

    if ((dirtyFlags & 0x3L) != 0) {
        // TextViewBindingAdapter.setText skips the update when the new text equals what the view
        // already shows.
        TextViewBindingAdapter.setText(this.titleView, text);
    }
  }
}
