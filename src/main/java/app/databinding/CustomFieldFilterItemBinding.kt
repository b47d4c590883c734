/*
 * Binds one custom-field filter row: a CustomFieldFilterType supplies the title text and decides
 * whether an extra marker view is shown. Setting the variable or invalidating marks dirty bits
 * under a lock and requests a rebind. executeBindings later takes and clears those bits and
 * applies the view updates.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.R
import io.swit.base.database.model.CustomFieldFilterType

class CustomFieldFilterItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : FilterTypeBinding(bindingComponent, root,
  bindings[4] as AppCompatRadioButton,
  bindings[3] as ConstraintLayout) {
  // Bit 0: filterType changed, bit 1: full rebind requested.
  private var mDirtyFlags = -1L
  // View holders.
  private val mboundView1: TextView
  private val mboundView2View: View

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

  init {
    (bindings[0] as ConstraintLayout).tag = null
    mboundView1 = bindings[1] as TextView
    mboundView1.tag = null
    mboundView2View = bindings[2] as View
    mboundView2View.tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun executeBindings() {
    // The flags are copied and cleared under the lock, so a setVariable that arrives during this
    // pass sets a bit again and gets its own rebind.
    val dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val `field`: CustomFieldFilterType? = mFilterType
    var type: String? = null
    var filterTitle: String? = null
    // Mask 3 matches a new filterType (bit 0) or a full rebind (bit 1); a null filterType leaves
    // both title and type null.
    if (dirtyFlags and 3L != 0L) {
      if (`field` != null) {
        filterTitle = `field`.title
        type = `field`.type
      }
    }
    if (dirtyFlags and 3L != 0L) {
      TextViewBindingAdapter.setText(mboundView1, filterTitle)
      // The view is hidden first, so a null type also hides it; only the exact type
      // "UNDEFINED_FIELD_TYPE" makes it visible, so "DATE" gives GONE.
      mboundView2View.visibility = View.GONE
      if (type != null) {
        mboundView2View.visibility = if (type == "UNDEFINED_FIELD_TYPE") View.VISIBLE else View.GONE
      }
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // Only variable id 8 is accepted; any other id returns false and changes nothing.
    if (8 == variableId) {
      mFilterType = variable as CustomFieldFilterType?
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
      sViewsWithIds.put(R.id.radioBox, 4)
      sViewsWithIds.put(R.id.imageLayout, 3)
    }
  }
}
