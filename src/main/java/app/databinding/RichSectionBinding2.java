/*
 * Writes the text of a RichTextFormatView.RichBlock into a RichSectionTextView. setVariable stores
 * the block and marks bit 0x1 dirty. invalidateAll marks bit 0x2. executeBindings takes and clears
 * both bits under the lock, then sets the section text, which becomes null when no block is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public final class RichSectionBinding2 extends RichSectionBinding {
  private long mDirtyFlags = -1L;

  public RichSectionBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings gets a single slot and no id map. Slot 0 is the section text view passed to the
    // base class.
    super(bindingComponent, root, (RichSectionTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
      );
    this.sectionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit. Because it is assigned rather than ORed, it replaces any
        // pending 0x1.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted. Other ids return false and leave the stored block unchanged.
    if (8 == variableId) {
      this.richTextFormat = (RichTextFormatView.RichBlock) variable;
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
    RichTextFormatView.RichBlock richTextFormat = this.richTextFormat;
    CharSequence sectionTextText = null;
    // For example, flags 0x1 after setVariable give 0x1 & 0x3 = 1, so the text is read again.
    if ((dirtyFlags & 0x3L) != 0) {
      if (richTextFormat != null) {
        // read richTextFormat.text
        sectionTextText = richTextFormat.getText();
      }
    }
    // With a null block this passes null, so a previously shown text is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.sectionText, sectionTextText);
    }
  }
}
