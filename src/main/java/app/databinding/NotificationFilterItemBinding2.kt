/*
 * Binds one notification filter row: a NotificationFilter's type and workspace decide which
 * selector, icon and labels show, and its id picks the icon drawable. setVariable stores the
 * filter and marks it dirty, invalidateAll marks everything dirty, and both request a rebind.
 * executeBindings later snapshots and clears the dirty bits and pushes computed values onto the
 * views inherited from NotificationFilterBinding2. Access to mDirtyFlags is synchronized on the
 * instance, so setters and the bind pass do not lose each other's bits.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.notification.NotificationBindings
import app.utils.colorStateListOf
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.NotificationFilter
import io.swit.base.database.model.Workspace

/**
 * Slots 0 to 6 of the mapped bindings are handed to the superclass; slot 7, filled for the id
 * registered in sViewsWithIds, is not passed on.
 */
class NotificationFilterItemBinding2 private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : NotificationFilterBinding2(
  component,
  view,
  bindings[1] as SwitRadioButton?,
  bindings[2] as SwitCheckBox?,
  bindings[3] as ImageView?,
  bindings[4] as TextView?,
  bindings[0] as ConstraintLayout?,
  bindings[5] as TextView?,
  bindings[6] as ImageView?,
) {
  /**
   * Bit 0x1 marks a filter change and 0x2 a full invalidation; starting at -1 sets every bit, so
   * hasPendingBindings is true until the first bind.
   */
  private var mDirtyFlags: Long = -1

  constructor(
    component: DataBindingComponent?,
    view: View,
  ) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

  /**
   * Clearing the tags before setRootTag and invalidateAll leaves the views untagged by layout data
   * and schedules the first bind.
   */
  init {
    this.radioButtonFITCI.setTag(null)
    this.checkboxFITCI.setTag(null)
    this.filterIcon.setTag(null)
    this.filterName.setTag(null)
    this.rootLay.setTag(null)
    this.wsName.setTag(null)
    this.wsImage.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  protected override fun executeBindings() {
    var dirtyFlags: Long
    // Snapshotting and zeroing under the lock means a setVariable arriving mid-bind sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val filter: NotificationFilter? = this.mFilter
    var workspaceNameJavaLangString: String? = null
    var filterTypeMFilterType2VISIBLE: Int = 0
    var workspaceNullTITLEVISIBLEGONE: Int = 0
    var filterTypeMFilterType2GONEVISIBLE: Int = 0
    var workspaceNullGONETITLEVISIBLE: Int = 0
    var workspaceIsNotNullVISIBLEGONE: Int = 0
    if ((dirtyFlags and 0x3) != 0L) {
      var workspace: Workspace? = null
      var type: Int = 0
      if (filter != null) {
        workspace = filter.workspace
        type = filter.type
      }
      // For a type 2 filter with workspace "Design": radio button visible, checkbox invisible,
      // "Design" shown with the workspace image, filter icon and name gone.
      val workspaceNull: Boolean = workspace == null
      val workspaceIsNotNull: Boolean = workspace != null
      val filterType: Boolean = type == 2
      if ((dirtyFlags and 0x3) != 0L) {
        if (workspaceNull) {
          dirtyFlags = dirtyFlags or 0x200L
          dirtyFlags = dirtyFlags or 0x800L
        } else {
          dirtyFlags = dirtyFlags or 0x100L
          dirtyFlags = dirtyFlags or 0x400L
        }
      }
      if ((dirtyFlags and 0x3) != 0L) {
        if (workspaceIsNotNull) {
          dirtyFlags = dirtyFlags or 0x8L
        } else {
          dirtyFlags = dirtyFlags or 0x4L
        }
      }
      if ((dirtyFlags and 0x3) != 0L) {
        if (filterType) {
          dirtyFlags = dirtyFlags or 0x20L
          dirtyFlags = dirtyFlags or 0x80L
        } else {
          dirtyFlags = dirtyFlags or 0x10L
          dirtyFlags = dirtyFlags or 0x40L
        }
      }
      if (workspace != null) {
        workspaceNameJavaLangString = workspace.wsName
      }
      // Workspace labels and filter labels are mutually exclusive: a null workspace shows the
      // filter icon and name, otherwise the workspace name and image.
      workspaceNullTITLEVISIBLEGONE = if (workspaceNull) View.GONE else View.VISIBLE
      workspaceNullGONETITLEVISIBLE = if (workspaceNull) View.VISIBLE else View.GONE
      workspaceIsNotNullVISIBLEGONE = if (workspaceIsNotNull) View.VISIBLE else View.GONE
      // INVISIBLE rather than GONE keeps the hidden selector's space, so rows of either type keep
      // the same layout.
      filterTypeMFilterType2VISIBLE = if (filterType) View.VISIBLE else View.INVISIBLE
      filterTypeMFilterType2GONEVISIBLE = if (filterType) View.INVISIBLE else View.VISIBLE
    }
    if ((dirtyFlags and 0x3) != 0L) {
      this.radioButtonFITCI.setVisibility(filterTypeMFilterType2VISIBLE)
      this.checkboxFITCI.setVisibility(filterTypeMFilterType2GONEVISIBLE)
      this.filterIcon.setVisibility(workspaceNullGONETITLEVISIBLE)
      if (this.filterIcon != null) {
        // Icon drawable chosen by the filter id
        val imageId: Int
        // A null filter falls through to the default icon, as the lines above tolerate a null filter.
        when (filter?.id) {
          "okr" -> imageId = 2131232423
          "apps" -> imageId = 2131231226
          "room" -> imageId = 2131231725
          "NOTIFICATION_FILTER_TYPE_ME_MENTION" -> imageId = 2131232306
          "NOTIFICATION_FILTER_TYPE_ALL" -> imageId = 2131232412
          "approval" -> imageId = 2131231320
          else -> imageId = 2131231804
        }
        this.filterIcon.setImageResource(imageId)
        var context: Context = this.filterIcon.getContext()

        // The tint is resolved from this view's context so it follows the current theme.
        val drawableTint = colorStateListOf(context, 2131099819)
        this.filterIcon.setImageTintList(drawableTint)
      }
      NotificationBindings.setLocationFilterName(this.filterName, this.mFilter)
      this.filterName.setVisibility(workspaceNullGONETITLEVISIBLE)
      TextViewBindingAdapter.setText(this.wsName, workspaceNameJavaLangString)
      this.wsName.setVisibility(workspaceNullTITLEVISIBLEGONE)
      this.wsImage.setVisibility(workspaceIsNotNullVISIBLEGONE)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces pending bits, but 0x2 lies inside the 0x3 mask, so
      // the next bind recomputes every view.
      mDirtyFlags = 0x2
    }
    requestRebind()
  }

  /**
   * Returns false for any other id, telling the caller this layout has no such variable.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // 8 is the id of the filter variable
    if (8 == variableId) {
      this.mFilter = variable as NotificationFilter?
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

  /**
   * No observable fields are tracked, so a field change never triggers a rebind here.
   */
  protected override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    /**
     * Maps a view id to binding slot 7 for mapBindings.
     */
    private val sViewsWithIds = SparseIntArray()

    init {
      sViewsWithIds.put(2131366167, 7)
    }
  }
}
