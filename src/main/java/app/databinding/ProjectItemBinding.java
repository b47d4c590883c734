/*
 * Row binding for a Project. The constructor maps three slots, passes the container and title to
 * ProjectBinding, clears their tags and calls invalidateAll. setVariable with id 8 stores the
 * project and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings swaps the flags to
 * zero under the lock; when either bit is set, it writes getPrjName to titleView, or null when no
 * project is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.database.model.Project;
import android.widget.TextView;

/**
 * Binds a Project's name into this.titleView; the other view comes from the layout ids.
 */
public final class ProjectItemBinding extends ProjectBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is resolved by this view id; the superclass receives only slots 0 and 1.
    sViewsWithIds.put(2131363615, 2);
  }

  public ProjectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: container, this.titleView and the id-only view registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ProjectItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.container.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites rather than ORs, so the constructor's call replaces the all-ones initial
        // value with 0x2.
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
      this.mProject = (Project) variable;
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under one lock keeps a concurrent setVariable from losing its bit: the
      // bit either lands before the copy or sets fresh flags afterwards.
      mDirtyFlags = 0;
    }
    String projectPrjName = null;
    io.swit.base.database.model.Project projectVar = this.mProject;

    if ((dirtyFlags & 0x3L) != 0) {
      // read project != null ? project.getPrjName() : null
      projectPrjName = ((projectVar) != (null)) ? projectVar.getPrjName() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, projectPrjName);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
