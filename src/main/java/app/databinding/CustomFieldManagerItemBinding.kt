/*
 * Binds one row of the custom-field manager list from a TaskCustomFieldManagerContent: a drag
 * handle or the normal content, a per-type icon, the field name, a usage line and a value summary.
 * setVariable and invalidateAll set dirty bits under a lock and request a rebind. executeBindings
 * snapshots and clears those bits, derives the visibilities, then writes every view when bit 0 or
 * 1 is set. A null content hides the usage and value views and blanks the name.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import io.swit.R
import io.swit.base.database.model.TaskCustomFieldManagerContent
import java.util.Locale

class CustomFieldManagerItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : CustomFieldManagerBinding(bindingComponent, root,
  bindings[6] as ImageView,
  bindings[1] as ImageView,
  bindings[3] as TextView,
  bindings[2] as TextView,
  bindings[5] as TextView) {
  // Bit 0: content changed, bit 1: full rebind requested.
  private var mDirtyFlags = -1L
  // View holders.
  private val mboundView4: ConstraintLayout

  constructor(bindingComponent: DataBindingComponent?, root: View) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

  init {
    icon.tag = null
    image.tag = null
    labelView.tag = null
    ownerView.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    mboundView4 = bindings[4] as ConstraintLayout
    mboundView4.tag = null
    valueView.tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun executeBindings() {
    // The flags are taken and cleared under the lock, so a change made during this pass schedules
    // another pass rather than being lost.
    var dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0L
      flags
    }
    val fieldContent: TaskCustomFieldManagerContent? = mContent
    var type: String? = null
    val itemLabel: String?
    val dragIconVisibility: Int
    val contentVisibility: Int
    // Bit 0 is a new content and bit 1 a full rebind; either one recomputes everything.
    if (dirtyFlags and 3L != 0L) {
      val isDrag: Boolean
      if (fieldContent != null) {
        isDrag = fieldContent.isDrag
        itemLabel = fieldContent.name
        type = fieldContent.type
      } else {
        itemLabel = null
        type = null
        isDrag = false
      }
      dirtyFlags = if (isDrag) {
        dirtyFlags or 8L or 32L
      } else {
        dirtyFlags or 4L or 16L
      }
      // While dragging only the drag handle is shown
      dragIconVisibility = if (isDrag) View.VISIBLE else View.GONE
      // Drag mode and content are exclusive: when isDrag is true the handle shows and mboundView4
      // is hidden, and when false it is the reverse. A null content counts as not dragging.
      contentVisibility = if (isDrag) View.GONE else View.VISIBLE
    } else {
      itemLabel = null
      // These zeros are only placeholders; the block that applies them runs under the same mask,
      // so they never reach a view.
      dragIconVisibility = 0
      contentVisibility = 0
    }

    if (dirtyFlags and 3L != 0L) {
      icon.visibility = dragIconVisibility
      val typeIcon: ImageView? = this.image
      // Each listed type sets its own drawable resource; an unlisted or null type leaves the
      // icon's current image in place.
      if (typeIcon != null && type != null) {
        when (type) {
          "CHECKBOX" -> typeIcon.setImageResource(2131231554)
          "OPTION" -> typeIcon.setImageResource(2131231764)
          "PERSON" -> typeIcon.setImageResource(2131232280)
          "STRING" -> typeIcon.setImageResource(2131231644)
          "NUMERIC" -> typeIcon.setImageResource(2131232444)
          "MULTI_SELECT" -> typeIcon.setImageResource(2131232141)
          "RECURRING" -> typeIcon.setImageResource(2131232622)
          "TAG" -> typeIcon.setImageResource(2131232136)
          "URL" -> typeIcon.setImageResource(2131232052)
          "DATE" -> typeIcon.setImageResource(2131231470)
          "COLOR" -> typeIcon.setImageResource(2131231616)
          "ASSIGNEE" -> typeIcon.setImageResource(2131231354)
          "COLLABOLATE" -> typeIcon.setImageResource(2131232292)
          else -> {
          }
        }
      }

      // Usage text: which projects use this field
      val textview = labelView
      // The view is hidden first, so a null content leaves it hidden.
      textview.visibility = View.GONE
      if (fieldContent != null) {
        // A useCount of 0 or less gives empty text, and 1 and 2 each use their own string with the
        // main project name. A count of 3 or more also passes the count, so 5 gives the third
        // string with mainPrjName and "5".
        textview.text = when {
          fieldContent.useCount <= 0 -> ""
          fieldContent.useCount == 1 -> textview.context.getString(2132019135, fieldContent.mainPrjName)
          fieldContent.useCount == 2 -> textview.context.getString(2132019400, fieldContent.mainPrjName)
          else -> textview.context.getString(2132019401, fieldContent.mainPrjName, fieldContent.useCount.toString())
        }
        val text: CharSequence = textview.text
        // The usage line shows only when its text is non-empty and the content is not isMyFilter,
        // so a count of 0 always stays hidden.
        textview.visibility = if (text.isNotEmpty() && !fieldContent.isMyFilter) View.VISIBLE else View.GONE
      }

      TextViewBindingAdapter.setText(ownerView, itemLabel)
      mboundView4.visibility = contentVisibility

      val view = valueView
      view.visibility = View.GONE
      if (fieldContent != null) {
        // The value summary is only for OPTION, MULTI_SELECT and NUMERIC; every other type hides
        // it.
        view.visibility = if (fieldContent.type in arrayOf("OPTION", "MULTI_SELECT", "NUMERIC")) View.VISIBLE else View.GONE
        val format: String?
        if (view.visibility == View.VISIBLE) {
          if (fieldContent.type == "NUMERIC") {
            // Only PERCENT and NUMBER are reformatted; any other NUMERIC format is shown as
            // stored.
            val isKnownFormat = fieldContent.format in arrayOf("PERCENT", "NUMBER")
            var numberFormat = fieldContent.format
            if (isKnownFormat) {
              // Display the format name capitalized, e.g. "Percent"
              numberFormat = numberFormat.lowercase(Locale.ROOT)
              if (numberFormat.isNotEmpty()) {
                // The format is lowercased, then its first character is capitalized, so "PERCENT"
                // becomes "Percent".
                numberFormat = numberFormat[0].uppercaseChar().toString() + numberFormat.substring(1)
              }
            }
            format = numberFormat
          } else {
            // OPTION and MULTI_SELECT show a string built from the option count, so 3 options pass
            // 3.
            format = view.context.getString(2132019134, fieldContent.customFiledOptions.size)
          }
        } else {
          // This is reached only for hidden types, so the text is set while the view stays GONE.
          format = view.context.getString(2132017649)
        }
        view.text = format
      }
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    var variableSet = true
    // Only variable id 8 sets content; other ids return false.
    if (8 == variableId) {
      mContent = variable as TaskCustomFieldManagerContent?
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
      sViewsWithIds.put(R.id.imageLayout, 7)
      sViewsWithIds.put(R.id.optionsLayout, 8)
      sViewsWithIds.put(R.id.optionDrawable, 9)
    }
  }
}
