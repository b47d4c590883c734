/*
 * Binds two variables to a RichSectionTextView. Id 9 is a String stored in mRichText with bit 0x1,
 * id 8 is a RichBlock stored in mRichTextStyle with bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the flags under the lock. It sets the view's text from the
 * block when the block bit or the full bit is dirty. It then passes the string to
 * SearchBindingAdapterKt.bindKeyword when the string bit or the full bit is dirty. On a pass where
 * both run, setText happens first.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;

public final class RichTextBinding5 extends RichTextBinding4 {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The array has three slots; slots 0 and 1 become the container and the rich text view handed
    // to the superclass.
    sViewsWithIds.put(R.id.rich_text, 2);
  }

  /**
   * Becomes 0x4 after the constructor's invalidateAll, so the first pass runs both setText and
   * bindKeyword.
   */
  private long mDirtyFlags = -1L;
  public RichTextBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private RichTextBinding5(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (RichSectionTextView) bindings[1]
        );
    this.container.setTag(null);
    this.richTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      this.mRichText = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    }
    else if (8 == variableId) {
      this.mRichTextStyle = (RichTextFormatView.RichBlock) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    // Reading and clearing in one lock means a setVariable arriving during the pass sets a fresh
    // bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String RichText = mRichText;
    CharSequence richTextStyleText = null;
    RichTextFormatView.RichBlock richTextStyle = mRichTextStyle;
    // Holds whether the block is non-null; when the block is null, richTextStyleText stays null
    // and setText receives null.
    boolean richTextStyleJavaLangObjectNull = false;

    // For example, setVariable(8, block) sets 0x2: 0x2 & 0x6 is nonzero so the text is refreshed,
    // while 0x2 & 0x5 is zero so bindKeyword is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
        richTextStyleJavaLangObjectNull = (richTextStyle) != (null);
        if (richTextStyleJavaLangObjectNull) {
            richTextStyleText = richTextStyle.getText();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.richTextView, richTextStyleText);
    }
    // 0x5 is the string bit plus the full bit; after setVariable(9, "ab") only this call runs and
    // the displayed text is not reset.
    if ((dirtyFlags & 0x5L) != 0) {
      SearchBindingAdapterKt.bindKeyword(this.richTextView, RichText);
    }
  }

}
