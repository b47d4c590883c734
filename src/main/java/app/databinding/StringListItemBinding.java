/*
 * Keeps one item slot and a dirty flag under the binding's own lock: setVariable stores the item
 * and calls invalidateAll, which marks the flag and schedules a rebind, and executeBindings later
 * clears the flag and writes the item's text to title; the divider is looked up but never changed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;

/**
 * Binding of string_list_item: a header row showing the bound String (the variable slot
 * BindingViewHolder sets by default) with a divider under it. It binds its two views itself, so
 * inflating it needs no entry in the data-binding mapper.
 */
public class StringListItemBinding extends ViewDataBinding {
  private static final int ITEM_VARIABLE_ID = 8;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @Nullable
  private Object mItem;

  /**
   * Starts true, so an executePendingBindings call before any setVariable still runs
   * executeBindings and leaves title empty.
   */
  private boolean mDirty = true;

  protected StringListItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    this.title = _root.findViewById(R.id.title);
    this.divider = _root.findViewById(R.id.divider);
  }

  @NonNull
  public static StringListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return new StringListItemBinding(DataBindingUtil.getDefaultComponent(),
        inflater.inflate(R.layout.string_list_item, parent, attachToParent));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused with false, telling the caller this binding has no such
    // slot.
    if (variableId != ITEM_VARIABLE_ID) {
      return false;
    }
    mItem = variable;
    invalidateAll();
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    Object item;
    synchronized (this) {
      // Clearing the flag and copying the item under the lock means a setVariable racing with this
      // pass either lands before the copy or marks the binding dirty again for the next pass.
      mDirty = false;
      item = mItem;
    }
    // A null item clears the text; any other value shows its toString(), so the String "Recent"
    // shows as Recent.
    title.setText(item == null ? null : item.toString());
  }
}
