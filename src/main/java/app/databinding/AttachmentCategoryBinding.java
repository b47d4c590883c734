/*
 * Binds a TaskAttachmentCategory to a single label. setVariable stores the category and marks it
 * dirty, and executeBindings later copies the category title into labelView. The dirty bits are
 * shared state guarded by synchronized(this): bit 1 means the variable changed and bit 2 means a
 * full refresh. executeBindings swaps the bits for 0 before it reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.TaskAttachmentCategory;

public final class AttachmentCategoryBinding extends CategoryLabelBinding {

  /**
   * Starts at -1 so every bit is set, until the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public AttachmentCategoryBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a two-slot array: slot 0 is the ConstraintLayout root and slot 1 is the
    // label TextView handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private AttachmentCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    // setRootTag stores this binding on the root; the view tags are cleared first so they do not
    // clash with it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted; any other id returns false and changes nothing.
    if (8 == variableId) {
        mCategory = (TaskAttachmentCategory) variable;
        synchronized(this) {
            mDirtyFlags |= 1;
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
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    io.swit.base.database.model.TaskAttachmentCategory category = mCategory;
    java.lang.String categoryTitleView = null;
    // Mask 0x3 covers both bits, so either a new category (flags 1) or invalidateAll (flags 2)
    // rebinds, and flags 0 writes nothing. A null category leaves the text null, which clears the
    // label.
    if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.title
                    categoryTitleView = category.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, categoryTitleView);
    }
  }
}
