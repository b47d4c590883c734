/*
 * Concrete data binding for a project row. It fills the title and a visibility-toggled icon from a
 * project and applies a search word to the title. Setters record dirty bits under the object lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed. invalidateAll, run from the constructor, forces the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.database.model.Project;
import io.swit.base.database.model.RefData;

public final class ProjectItemBinding3 extends ProjectBinding3 {
  /**
   * Maps two view IDs to slots 3 and 4, so mapBindings also finds these views, which have IDs but
   * no binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365064, 3);
    sViewsWithIds.put(2131365063, 4);
  }

  // 0x1: project, 0x4: word, 0x8: full rebind
  private long mDirtyFlags = -1L;
  // the search keyword (BR keyword) styled in the title
  private String mWord;

  public ProjectItemBinding3(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root layout, 1 the title, 2 the icon, and 3 and 4 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProjectItemBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clearing the tags removes the markers mapBindings used to locate the title and icon;
    // setRootTag then links the root view to this binding.
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 0x8 alone is enough, because both update tests in executeBindings include that
        // bit.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including bits from a setter that has not been bound yet, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable 8 is the project and 9 the search word. Each branch sets its own dirty bit and
    // notifies with the same ID before requesting a rebind.
    if (8 == variableId) {
      this.project = (Project) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (13 == variableId) {
      // refData is accepted but not used by this layout
      RefData refData = (RefData) variable;
    }
    else if (9 == variableId) {
      this.mWord = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    }
    else {
      // Unknown IDs return false, so the caller learns this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (mapBindings was given null for them), so there are
    // never field changes to handle.
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setter that runs during the bind sets fresh
    // bits for the next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String projectPrjName = null;
    Project project = this.project;
    int androidxDatabindingViewDataBindingSafeUnboxProjectIsPrivateViewVISIBLEViewGONE = 0;
    boolean projectIsPrivate = false;
    String word = mWord;

    // 0x9 is project or full rebind. With a null project, the name stays null and isPrivate stays
    // false, so the title is cleared and the icon becomes GONE.
    if ((dirtyFlags & 0x9L) != 0) {
        if (project != null) {
          // read project.prjName
          projectPrjName = project.getPrjName();
          // read project.isPrivate()
          projectIsPrivate = project.isPrivate();
        }

        if((dirtyFlags & 0x9L) != 0) {
          if(projectIsPrivate) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        // read project.isPrivate() ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxProjectIsPrivateViewVISIBLEViewGONE = ((projectIsPrivate) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, projectPrjName);
      this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxProjectIsPrivateViewVISIBLEViewGONE);
    }
    // 0xc is word or full rebind. For example, after only setVariable(9, "abc"), dirty is 0x4: the
    // 0x9 test fails, the title text and icon stay as they were, and only bindKeyword runs with
    // "abc". On a full rebind it runs after setText, on the new title.
    if ((dirtyFlags & 0xcL) != 0) {
      SearchBindingAdapterKt.bindKeyword(this.titleView, word);
    }
  }
}
