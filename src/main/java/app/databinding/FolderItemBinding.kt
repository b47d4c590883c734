/*
 * Binds a folder row's name from a UserBox. Its category picks one of four string resources, and
 * anything else gives empty text. Setting the userBox or invalidating marks dirty bits under a
 * lock and requests a rebind, and executeBindings consumes the bits and writes the text.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import io.swit.R
import io.swit.base.database.model.UserBox

class FolderItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : UserBoxBinding(bindingComponent, root,
  bindings[0] as ConstraintLayout,
  bindings[1] as TextView) {
  // Bit 0: userBox changed, bit 1: full rebind requested.
  private var mDirtyFlags = -1L

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

  init {
    rootLayout.tag = null
    nameView.tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun executeBindings() {
    // The flags are snapshot and cleared atomically, so an update during the pass triggers another
    // pass.
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val box = mUserBox
    // This runs for a new userBox (bit 0) or a full rebind (bit 1).
    if (dirtyFlags and 3L != 0L) {
      val textView = this.nameView
      // A null userBox or any unknown category gives an empty name
      // rather than the previous text.
      val name = when (box?.category) {
        "all_direct_message_folder" -> {
          textView.context.getString(2132017450)
        }
        "projects_folder" -> {
          textView.context.getString(2132017324)
        }
        "direct_message_folder" -> {
          textView.context.getString(2132017244)
        }
        "channels_folder" -> {
          textView.context.getString(2132017212)
        }
        else -> {
          ""
        }
      }
      textView.text = name
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // Only variable id 8 is bound; other ids return false.
    if (8 == variableId) {
      mUserBox = variable as UserBox?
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
      // Assigning bit 1 rather than OR-ing it also drops any pending bit 0, which a full rebind
      // already covers.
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
      sViewsWithIds.put(R.id.arrowImage, 2)
    }
  }
}
