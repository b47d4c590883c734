/*
 * Binds an empty-state panel from one EmptyData model. The model's type picks an illustration and
 * decides whether the button shows, and its message fills the label. setVariable sets bit 1 and
 * requests a rebind, invalidateAll sets bit 2 for a full rebind, and executeBindings writes every
 * view whenever either bit is set.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.workspace.adapter.EmptyData
import io.swit.base.customviews.component.SwitButton

/**
 * Slot 0 is the root, and slots 1 to 3 become the superclass's image, label and switButton.
 */
class EmptyStateBinding3 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    SwitButtonBinding2(bindingComponent,
        root,
        bindings.get(1) as ImageView,
        bindings.get(2) as TextView,
        bindings.get(3) as SwitButton) {
    /**
     * Bit 1 marks a model change and bit 2 a full rebind. The all-ones start value is replaced
     * when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    init {
        image.setTag(null)
        label.setTag(null)
        (bindings.get(0) as ConstraintLayout).setTag(null)
        switButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings fills four slots and maps no extra views by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent,
            root,
            4,
            null,
            null)) {
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // Only id 8 is accepted and cast to EmptyData. Any other id returns false without touching
        // the flags.
        if (8 == variableId) {
            model = value as EmptyData?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(mLocalFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var temp: Long = 0
        var mLabel: String? = null
        var message: String? = null
        synchronized(this) {
            temp = mDirtyFlags
            mDirtyFlags = 0
        }
        // With a null model, mLabel and message stay null. The image is left as it was, the label
        // text is set to null and the button becomes INVISIBLE.
        val imageModel: EmptyData? = model
        val modelFlags = temp and 3L
        if (modelFlags != 0L && imageModel != null) {
            mLabel = imageModel.type
            message = imageModel.message
        }
        if (modelFlags != 0L) {
            val imageView = this.image
            // A type not listed leaves the current image in place. "empty_team" and "empty_group"
            // share one drawable resource, and the two member types share another.
            when (mLabel) {
                "empty_team" -> imageView.setImageResource(2131233115)
                "empty_search_member" -> imageView.setImageResource(2131233118)
                "empty_member" -> imageView.setImageResource(2131233118)
                "empty_group" -> imageView.setImageResource(2131233115)
                else -> {
                }
            }
            this.label.setText(message)
            val buttonView: View = this.switButton
            // INVISIBLE keeps the button's space in the layout. For example, "empty_team" hides
            // the button while "empty_member" shows it.
            buttonView.setVisibility(if (arrayOf("empty_member", "empty_group").contains(mLabel)) View.VISIBLE else View.INVISIBLE)
        }
    }
}
