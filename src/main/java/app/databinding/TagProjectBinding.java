/*
 * Binds a tag or project item layout. The root ConstraintLayout goes to the base, and three more
 * views are found by id and cast into local variables. Its flag handling only sets and clears 0x2.
 * setVariable accepts id 8 by casting the value to TagOrProject and returns false for any other
 * id. executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.database.model.TagOrProject;

public final class TagProjectBinding extends TagProjectBindingBase  {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 come from these ids; slot 0 is the root passed to the base.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365713, 1);
        sViewsWithIds.put(2131362408, 2);
        sViewsWithIds.put(2131363293, 3);
  }

  public TagProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private TagProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        );
    TextView nameView = (TextView) bindings[2];
    ImageView imageView = (ImageView) bindings[3];
    View itemView = (View) bindings[1];
    // rootLayout is the base's field holding slot 0; its binding tag is cleared after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks a full pass, which executeBindings only clears.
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
        if (8 == variableId) {
          // The cast is the only effect. A value that is not a TagOrProject throws
          // ClassCastException, null passes, and nothing is stored or scheduled.
          TagOrProject tagProject = (TagOrProject) variable;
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
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
