/*
 * Binds a ChannelListItem to a single TextView and shows one of two string resources, depending on
 * whether the item's id equals "id_channel" or "id_dm". setVariable stores the item and sets dirty
 * bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock before it touches the view. Either bit, picked out by the 0x3 mask, causes the update.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import io.swit.base.database.model.ChannelListItem

class ChannelTypeBinding private constructor(_bindingComponent: DataBindingComponent?, _root: View, bindings: Array<Any?>) : ChannelListItemBinding3(_bindingComponent, _root) {
    /**
     * Starts with every bit set, so nothing counts as clean before init runs. invalidateAll in
     * init then overwrites it with 0x2.
     */
    private var _dirtyFlags = (-1).toLong()
    private val textView: TextView

    constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        textView = bindings[1] as TextView
        textView.tag = null
        setRootTag(_root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) { dirtyFlags = _dirtyFlags; _dirtyFlags = 0 }

        var label: String? = null

        val item = mChannel

        // The 0x3 mask covers both the item bit (0x1) and the full-rebind bit (0x2). A null item
        // leaves label null.
        if (dirtyFlags and 0x3L != 0L && item != null) {
            label = item.id
        }

        if (dirtyFlags and 0x3L != 0L) {
            // When the label matches neither value, or is null, the TextView keeps whatever text
            // it had before.
            if (label == "id_channel") {
                textView.text = textView.context.getString(2132017212)
            }
            else if (label == "id_dm") {
                textView.text = textView.context.getString(2132017244)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            mChannel = variable as ChannelListItem?
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
