/*
 * Binds a navigation-list row from a UserProject. The row's name is matched against fixed keys to
 * pick the label string, its open state picks the end drawable, and its id decides whether the end
 * image and the start flag are shown. setVariable and invalidateAll set dirty bits under a lock.
 * executeBindings takes and clears those bits, adds bits for the branches it took, and writes the
 * views when bit 0 or 1 was set.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import io.swit.R
import io.swit.base.database.model.User
import io.swit.base.database.model.UserProject

class ProjectItemBinding2 private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : ItemUserProjectBinding(bindingComponent, root,
  bindings[2] as ImageView,
  bindings[3] as ImageView,
  bindings[1] as TextView) {
  // Bit 0: userProject changed, bit 1: full rebind requested.
  private var mDirtyFlags = -1L

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

  init {
    imageStart.tag = null
    imageEnd.tag = null
    textLabel.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun executeBindings() {
    var dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val item = mUserProject
    var projectId: String? = null
    var projectFlagVisibility = 0
    val label: String?
    val isProject: Boolean
    val drawableEnd: Drawable?
    val myTaskViewVisible: Int
    // Bit 0 is a new userProject and bit 1 a full rebind. A null userProject gives a null label, a
    // closed state and neither special id.
    if (dirtyFlags and 3L != 0L) {
      val taskOpen: Boolean
      if (item != null) {
        label = item.name
        projectId = item.id
        taskOpen = item.isOpen
      } else {
        label = null
        taskOpen = false
      }
      dirtyFlags = dirtyFlags or (if (taskOpen) 512L else 256L)
      val isMyTask: Boolean
      if (projectId != null) {
        // Ids are compared exactly: "id_project" marks the project entry and "id_myTask" the
        // my-task entry, and any other id is neither.
        isProject = projectId == "id_project"
        isMyTask = projectId == "id_myTask"
      } else {
        isProject = false
        isMyTask = false
      }
      dirtyFlags = dirtyFlags or (if (isProject) 8L else 4L)
      dirtyFlags = dirtyFlags or (if (isMyTask) 32L else 16L)
      // When isOpen is true one drawable resource is used, and when false the other.
      drawableEnd = if (taskOpen) {
        AppCompatResources.getDrawable(imageEnd.context, 2131231583)
      } else {
        AppCompatResources.getDrawable(imageEnd.context, 2131231567)
      }
      // The my-task entry hides the end image; every other row shows it.
      myTaskViewVisible = if (isMyTask) View.GONE else View.VISIBLE
    } else {
      drawableEnd = null
      label = null
      isProject = false
      myTaskViewVisible = 0
    }

    // The project flag is only shown for the project entry and never to guests
    var showProjectFlag = if (dirtyFlags and 8L != 0L) !User.isCurrentGuest() else false
    if (dirtyFlags and 3L != 0L) {
      if (!isProject) {
        showProjectFlag = false
      }
      dirtyFlags = dirtyFlags or (if (showProjectFlag) 128L else 64L)
      projectFlagVisibility = if (showProjectFlag) View.VISIBLE else View.GONE
    }
    if (dirtyFlags and 3L != 0L) {
      imageStart.visibility = projectFlagVisibility
      ImageViewBindingAdapter.setImageDrawable(this.imageEnd, drawableEnd)
      imageEnd.visibility = myTaskViewVisible
      // The label is the row's name, matched against four fixed keys that each set a string
      // resource; any other name leaves the text view's current text as it is.
      when (label) {
        "id_project" -> {
          textLabel.setText(2132017324)
        }
        "id_unreads" -> {
          textLabel.setText(2132017384)
        }
        "id_favorite" -> {
          textLabel.setText(2132017366)
        }
        "id_myTask" -> {
          textLabel.setText(2132020417)
        }
        else -> {
        }
      }
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // Only variable id 8 sets userProject; other ids return false.
    if (8 == variableId) {
      mUserProject = variable as UserProject?
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      notifyPropertyChanged(8)
      super.requestRebind()
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    private val sViewsWithIds: SparseIntArray
    init {
      sViewsWithIds = SparseIntArray()
      sViewsWithIds.put(R.id.content, 4)
      sViewsWithIds.put(R.id.leftContent, 5)
      sViewsWithIds.put(R.id.img_project_flag, 6)
    }
  }
}
