/*
 * Binds a selected-channel chip. The channel's name goes to the title, the profile view shows
 * either a direct-message user or a fixed channel icon, and the subtitle gets the guest tag.
 * setVariable forwards id 8 to setChannel, which stores the channel, sets the dirty bit under the
 * lock and requests a rebind. executeBindings takes and clears the bits and refreshes all three
 * views.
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
import app.R
import app.binding2.bindGuestTagForChannel
import app.channel.ui.ChannelBindingAdapters
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.Channel

// The bound views are looked up once and shared by the super call and the init block
class ItemSelectedChipBinding private constructor(bindingComponent: DataBindingComponent?, root0: View, bindings: Array<Any?>) : ChannelChipBinding(bindingComponent, root0, bindings[2] as TextView, bindings[5] as ImageView, bindings[1] as RoundProfileView, bindings[3] as TextView) {
    /**
     * 0x1 is the channel bit and 0x2 the invalidation bit; the starting value -1 leaves a pass
     * pending from construction.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings fills 6 slots; slots 4 and 5 come from sViewsWithIds, and only slot 5 reaches
     * the base class, as its ImageView.
     */
    constructor(bindingComponent: DataBindingComponent?, root0: View) : this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 6, null, sViewsWithIds))

    init {
        title!!.tag = null
        profileView!!.tag = null
        subtitle!!.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root0)
        invalidateAll()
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
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            8 -> {
                // Routing through setChannel means direct calls and generic setVariable calls take
                // the same path.
                setChannel(variable as Channel?)
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flag update and notifyPropertyChanged(8) keep hasPendingBindings and observers in step,
     * whichever way the channel is set.
     */
    override fun setChannel(channel: Channel?) {
        this.channel = channel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun executeBindings() {
        var chUsers: Channel? = null
        var channelChName: String? = null
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        chUsers = this.channel
        val dirtyFlags2 = dirtyFlags and 3
        if (dirtyFlags2 != 0L && chUsers != null) {
            // A null channel leaves channelChName null, so the title is given null text.
            channelChName = chUsers.chName
        }
        if (dirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(this.title, channelChName)
            val view = this.profileView
            val channel = chUsers
            // Only a chType of "me" or "oto" binds a user avatar; a channel of any other type, or
            // a null channel, gets the ic_new_channel chip. profileView must be non-null in either
            // branch because of the !!.
            if (channel != null && (channel.chType == "me" || channel.chType == "oto")) {
                ChannelBindingAdapters.bindDmUser(view!!, channel)
            } else {
                view!!.setChip(R.drawable.ic_new_channel)
            }
            // The guest tag adapter receives the channel even when it is null.
            this.subtitle.bindGuestTagForChannel(chUsers)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            ItemSelectedChipBinding.sViewsWithIds.put(R.id.badgesLayout, 4)
            ItemSelectedChipBinding.sViewsWithIds.put(R.id.chipClose, 5)
        }
    }
}
