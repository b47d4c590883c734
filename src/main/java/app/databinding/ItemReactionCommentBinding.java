/*
 * Concrete binding for a reaction comment row that shows a ReactionComment's comment count in a
 * text view. setVariable stores the ReactionComment and marks it dirty; executeBindings reads its
 * count and passes it to EmojiBinder.bindCommentCount. The FlowLayout root goes to
 * ReactionCommentBinding while the counter view is kept privately.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.swit.base.database.model.ReactionComment;

import io.swit.ui.EmojiBinder;

public final class ItemReactionCommentBinding extends ReactionCommentBinding {

  // view ids mapped to their slots in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362476, 2);
  }

  @NonNull
  private final TextView mboundView1;

  public ItemReactionCommentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: slot 0 is the FlowLayout root, slot 1 the counter TextView and slot 2 a view
    // located only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemReactionCommentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (org.apmem.tools.layouts.FlowLayout) bindings[0]
        );
    this.flowLayout.setTag(null);
    // Slot 1 is not in sViewsWithIds, so mapBindings finds it through its binding tag, which is
    // cleared once the view is captured.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; it lies inside mask 0x3 below, so a full invalidate
        // recomputes the count.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted, storing the ReactionComment and setting flag 0x1; other ids
    // return false.
    if (8 == variableId) {
      this.mReactionComment = (ReactionComment) variable;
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
    // Defaults to 0, so while no ReactionComment is set the bound count is 0.
    int reactionCommentGetCommentCountNumber = 0;
    ReactionComment reactionComment = mReactionComment;

    // Mask 0x3 fires for a new ReactionComment (0x1) or a full rebind (0x2); for example the first
    // pass after construction has only 0x2 set and still reaches this branch.
    if ((dirtyFlags & 0x3L) != 0) {
                if (reactionComment != null) {
                    reactionCommentGetCommentCountNumber = reactionComment.getCommentCountNumber();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Receives 0 when reactionComment is null, for example on the first pass before
        // setVariable has been called.
        EmojiBinder.bindCommentCount(this.mboundView1, reactionCommentGetCommentCountNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): reactionComment
      flag 1 (0x2L): null
      flag mapping end*/
}
