/*
 * Shows one TaskCustomFieldOptions entry as a color card and a name label. setVariable stores the
 * option and sets one dirty bit, invalidateAll sets another, and both request a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes the option's color and
 * name to the views. mDirtyFlags is the only state these methods share, and every access to it is
 * synchronized on the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.sydabex.TaskBindingAdapters;
import io.swit.base.database.model.TaskCustomFieldOptions;

public final class CustomFieldOptionBinding2 extends TaskCustomFieldOptionsBinding {
  /**
   * Bit 0x1 marks a new options value and bit 0x2 a full invalidation; the constructor's call to
   * invalidateAll replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final MaterialCardView colorCard;
  @NonNull
  private final TextView nameText;

  public CustomFieldOptionBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 holds the root ConstraintLayout, slot 1 the
    // color card and slot 2 the name text, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private CustomFieldOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // Clears the tags that mapBindings used to locate the views; setRootTag then stores this
    // binding on the root.
    this.rootLay.setTag(null);
    this.colorCard = (MaterialCardView) bindings[1];
    this.colorCard.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is handled; any other id returns false, which tells the caller that the variable
    // does not belong to this layout. A value that is not a TaskCustomFieldOptions throws
    // ClassCastException.
    if (8 == variableId) {
      this.options = (TaskCustomFieldOptions) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String optionsName = null;
    String optionsColor = null;
    TaskCustomFieldOptions options = this.options;
    // Example: after a setVariable call alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
    // views update. With a null option, the name and color both stay null and are still passed to
    // the adapters.
    if ((dirtyFlags & 0x3L) != 0) {

        if (options != null) {
            // read options.name
            optionsName = options.getName();
            // read options.color
            optionsColor = options.getColor();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TaskBindingAdapters.setTaskColor(this.colorCard, optionsColor);
      TextViewBindingAdapter.setText(this.nameText, optionsName);
    }
  }
}
