/*
 * Binds one Channel to a radio button and an icon view in a list row. setVariable stores the
 * channel under id 8 with dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock, then writes the button text and the icon visibility.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import io.swit.base.customviews.component.SwitRadioButton
import io.swit.base.database.model.Channel

class ItemProjectLinkChannelBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ChannelRadioBinding(bindingComponent, root, bindings[1] as SwitRadioButton?, bindings[2] as ImageView?) {
    /**
     * Bit 0x1 marks a new channel and 0x2 a full refresh; the init block replaces the starting -1
     * with 0x2.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 5 slots: 0 is the root, 1 the radio button, 2 the icon, and 3 and 4 the
     * ids in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            channel = variable as Channel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val channel = this.channel
        // Runs on either bit; the channel must be set by then, because the !! below throws
        // NullPointerException for a null channel.
        if ((dirtyFlags and 0x3L) != 0L) {
            // A channel without an id shows a fallback label instead of its name
            radioButton.setText(if (channel!!.chID.isEmpty()) radioButton.getContext().getString(2132020411) else channel.chName)
            // The icon is visible only when chACC equals "pri" exactly; any other value, including
            // null, hides it.
            iconView.setVisibility(if (channel.chACC != "pri") View.GONE else View.VISIBLE)
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362440, 3)
            sViewsWithIds.put(2131362458, 4)
        }
    }

    /**
     * The layout tags mapBindings used to find these views are cleared, setRootTag links the root
     * to this binding, and invalidateAll schedules the first pass.
     */
    init {
        this.radioButton.setTag(null);
        this.iconView.setTag(null);
        (bindings[0] as ConstraintLayout).setTag(null);
        setRootTag(root)
        invalidateAll()
    }
}
