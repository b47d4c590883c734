/*
 * Binds one Approval to an icon, a title and a date line. setVariable stores the approval and sets
 * bit 0x1, and invalidateAll sets bit 0x2; both ask for a rebind. executeBindings later takes and
 * clears the flags under the lock, then reads title, modified date and category id. It pushes them
 * to the three views, choosing the icon by whether the category id is null or empty. Every read
 * and write of mDirtyFlags happens inside synchronized(this), so a flag set between passes is not
 * lost.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;

import io.swit.base.database.model.Approval;

import java.util.Date;

public final class ApprovalItemBinding2 extends ApprovalBinding  {

  /**
   * Maps the id of a view with no binding tag to slot 4 of the array that mapBindings fills.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363596, 4);
  }

  public ApprovalItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into 5 slots: 0 is the root ConstraintLayout, 1 to 3 are
    // the tagged image and text views, and 4 is the view found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ApprovalItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 3 and 2 go to the base as icon, subtitle and title. The two TextView slots could be
    // swapped with no cast error, so their order must match the layout.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ImageView moreView = (ImageView) bindings[4];
    // Clears the marker tags mapBindings used to find these views, so the tags are free once
    // mapping is done.
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    // Records this binding on the root view so the view can be mapped back to it.
    setRootTag(root);
    // Marks everything stale so the first bind pass fills all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, so a pending 0x1 is replaced; this is harmless because
      // executeBindings treats 0x1 and 0x2 the same through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
          // A value that is not an Approval throws ClassCastException here; null is stored and
          // later clears the views.
          this.mApproval = (Approval) variable;
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          // Observers of this binding learn that property 8 changed; the view refresh itself is
          // scheduled by the next line.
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
      // The flags are read and reset in one locked step, so a setVariable arriving during this
      // pass sets a fresh bit and gets its own later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Approval approval = mApproval;
    // Bits 0x1 and 0x2 both mean the approval-derived views must be recomputed.
    long approvalDirtyFlags = dirtyFlags & 0x3L;
    boolean aApprovalApprovalCategoryIdNullOrEmpty = true;
    boolean aApprovalApprovalCategoryIdEmpty = false;
    Drawable aApprovalApprovalCategoryIdIconValue = null;
    String aApprovalTitle;
    Date aApprovalModified;
    String aApprovalApprovalCategoryId;
    boolean aApprovalApprovalCategoryIdNull;

    if (approvalDirtyFlags != 0) {
        if (approval != null) {
          // read approval.title
          aApprovalTitle = approval.getTitle();
          // read approval.modified
          aApprovalModified = approval.getModified();
          // read approval.approvalCategoryId
          aApprovalApprovalCategoryId = approval.getApprovalCategoryId();
        }
        else {
          // A null approval yields null for all three values, which clears the views below.
          aApprovalApprovalCategoryId = null;
          aApprovalTitle = null;
          aApprovalModified = null;
        }

        // read approval.approvalCategoryId == null
        aApprovalApprovalCategoryIdNull = aApprovalApprovalCategoryId == null;
        if (approvalDirtyFlags != 0) {
          if (aApprovalApprovalCategoryIdNull) {
                // Bits 0x10 and 0x20 live only in the local copy; they gate the equals("") check
                // below and are never written back to mDirtyFlags.
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
    }
    else {
        // Nothing is dirty, so these defaults are only placeholders; the view writes below are
        // skipped too.
        aApprovalApprovalCategoryIdNull = false;
        aApprovalApprovalCategoryId = null;
        aApprovalTitle = null;
        aApprovalModified = null;
    }
    // read approval.approvalCategoryId.equals("")
    if ((dirtyFlags & 0x10L) != 0 && aApprovalApprovalCategoryId != null) {
        aApprovalApprovalCategoryIdEmpty = aApprovalApprovalCategoryId.equals("");
    }
    long iconDirtyFlags = dirtyFlags & 0x3L;
    if (iconDirtyFlags != 0) {
        // Trace: a null id keeps the default true; an id of "" gives empty true, so true; an id of
        // "abc" gives empty false, so false.
        if (!aApprovalApprovalCategoryIdNull) {
          aApprovalApprovalCategoryIdNullOrEmpty = aApprovalApprovalCategoryIdEmpty;
        }
        if (iconDirtyFlags != 0) {
          dirtyFlags |= aApprovalApprovalCategoryIdNullOrEmpty ? 0x8L : 0x4L;
        }
        // one icon without a category id, another one with it
        aApprovalApprovalCategoryIdIconValue = AppCompatResources.getDrawable(imageView.getContext(), aApprovalApprovalCategoryIdNullOrEmpty ? 2131233081 : 2131231732);
    }
    // A null approval still reaches this block and writes a null title, a null date and the
    // null-or-empty icon, so the views are cleared rather than keeping older values.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.imageView, aApprovalApprovalCategoryIdIconValue);
      // The date is null when the approval is null or has no modified value; 2 is passed unchanged
      // on every call.
      BindingAdaptersKt.bindDate(this.subtitleView, aApprovalModified, 2);
      TextViewBindingAdapter.setText(this.titleView, aApprovalTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): approval
        flag 1 (0x2L): null
        flag 2 (0x4L): approval.approvalCategoryId is set and not empty
        flag 3 (0x8L): approval.approvalCategoryId is null or empty
        flag 4 (0x10L): approval.approvalCategoryId != null
        flag 5 (0x20L): approval.approvalCategoryId == null
    flag mapping end*/
}
