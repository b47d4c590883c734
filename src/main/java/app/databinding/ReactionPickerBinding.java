/*
 * Concrete data binding for a reaction picker layout with a ConstraintLayout root, a card, a
 * linear row and a reaction button. None of these views gets a bound value. Construction maps the
 * views by id, clears the root's tag, then marks the binding dirty so one rebind runs.
 * executeBindings only clears the dirty flag. setVariable recognises only variable id 8.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.database.model.AddReaction;

public final class ReactionPickerBinding extends AbstractWorkspaceBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to array slots 1 to 3; slot 0 of the bindings array is the root.
   */
  private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.reaction_layout, 1);
      sViewsWithIds.put(R.id.card_view, 2);
      sViewsWithIds.put(R.id.reaction_button, 3);
  }
  /**
   * -1 sets every bit, so the binding counts as pending until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1;

  public ReactionPickerBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReactionPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // the mapped views are only type-checked, not kept
    LinearLayout reactionLayout = (LinearLayout) bindings[2];
    ImageView reactionButton = (ImageView) bindings[3];
    MaterialCardView cardView = (MaterialCardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets a single dirty bit and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 8 returns true. The value is cast, so a non-null value of another type throws
    // ClassCastException.
    if (8 == variableId) {
      AddReaction addReaction = (AddReaction) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
