/*
 * Binds one channel row: the list item set through setVariable becomes the name text, the row
 * background, the unread count and the visibility of the avatar and three icons. setVariable and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the same lock, then applies every view change in one pass. The values
 * are computed and applied behind the same mask, so a pass with neither the item bit nor the
 * full-invalidate bit changes nothing.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.compat.setBackgroundColorRes
import io.swit.base.database.model.ChannelListItem
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel

class ChannelListItemBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ChannelItemBinding8(bindingComponent, root, bindings[2] as ImageView, bindings[3] as TextView,
    bindings[5] as ImageView, bindings[4] as ImageView, bindings[6] as ImageView,
    bindings[1] as ConstraintLayout, bindings[7] as TextView) {

    /**
     * mapBindings fills 11 view slots from the root. Slot 0 is the root FrameLayout and slots 1 to
     * 7 go to the parent constructor. The ids in viewIdMap take slots 8 to 10, which this class
     * doesn't bind.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap))

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidate; the -1 start value lasts only until
     * init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    init {
        this.avatar.setTag(null)
        this.nameText.setTag(null)
        this.lockIcon.setTag(null)
        this.muteIcon.setTag(null)
        this.pinIcon.setTag(null)
        this.rowLayout.setTag(null)
        this.status.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them, yet 0x2 alone still passes the 0x3
            // mask in executeBindings, so the next pass rebinds everything.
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

    override fun setVariable(variableId: Int, variable: Any?) : Boolean  {
        var variableSet = true
        // Only variable id 8, the item, is accepted; any other id returns false and changes
        // nothing.
        if ( 8 == variableId) {
            this.mItem = variable as ChannelListItem?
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

    override fun onFieldChange(fieldId: Int, `object`: Any, fieldVariable: Int) : Boolean  {
        return false
    }

    override fun executeBindings() {
        // Because the flags are read and cleared under the lock, a setVariable that lands during
        // this pass sets its bit after the clear, so its change isn't wiped by this pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val item = this.mItem
        var avatarVisibility = 0
        var notificationOffVisibility = 0
        var privateChannelVisibility = 0
        var favoriteVisibility = 0
        var unreadVisibility = 0
        var totalUnreadString: String? = null
        if ((dirtyFlags and 0x3L) != 0L) {
            val isInFolder = item?.getIsInFolder() ?: false
            val channel = item?.channel
            // With a null item every comparison here is false, so all three icons and the unread
            // count end up GONE and the avatar VISIBLE.
            val isPrivate = channel?.chACC == "pri"
            val favorite = channel?.isFavorite ?: false
            totalUnreadString = channel?.unreadString
            val totalUnread = channel?.unread ?: 0
            val notificationOff = channel?.pushType == "not"
            val privateNotDirect = isPrivate && !(channel?.isDirect ?: false)
            val inFolderNotAll = isInFolder && !(item?.isAll ?: false)

            favoriteVisibility = if (favorite) View.VISIBLE else View.GONE
            unreadVisibility = if (totalUnread > 0) View.VISIBLE else View.GONE
            notificationOffVisibility = if (notificationOff) View.VISIBLE else View.GONE
            // INVISIBLE keeps the avatar's space, unlike GONE. Example: isInFolder true with isAll
            // false gives INVISIBLE, while isAll true gives VISIBLE.
            avatarVisibility = if (inFolderNotAll) View.INVISIBLE else View.VISIBLE
            privateChannelVisibility = if (privateNotDirect) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.avatar.setVisibility(avatarVisibility)
            // The row may be bound before a list item is set; a null item binds an empty row.
            val listItem = item
            val nameView: TextView = this.nameText

            // Leave room at the end of the name when a trailing icon is shown
            val params = nameView.layoutParams as ViewGroup.MarginLayoutParams
            val itemChannel = listItem?.channel
            // These are the same conditions as the three icon visibilities above. For example,
            // chACC "pri" with isDirect false, pushType "not", or isFavorite true each picks the
            // first dimension. A null item or channel picks the second.
            val hasTrailingIcon = itemChannel != null && (itemChannel.chACC == "pri" && !itemChannel.isDirect
                    || itemChannel.pushType == "not" || itemChannel.isFavorite)
            params.marginEnd = nameView.resources.getDimensionPixelSize(
                if (hasTrailingIcon) 2131165406 else 2131166032)
            nameView.layoutParams = params

            // A nameless "me" channel shows the current user's name
            nameView.text = if (listItem != null && listItem.channel?.chType == "me" && listItem.name.isEmpty()) {
                // Example: chType "me" with name "" gives the current user's name, a space, then
                // the string resource. A non-empty name is shown as is, and a null item leaves the
                // text null.
                AccountUserViewModel.findUser(User.getCurrentUserID()).userName + " " +
                        nameView.context.getString(2132017286)
            } else {
                listItem?.name
            }

            this.lockIcon.setVisibility(notificationOffVisibility)
            this.muteIcon.setVisibility(privateChannelVisibility)
            this.pinIcon.setVisibility(favoriteVisibility)
            val layout: ConstraintLayout = this.rowLayout
            // This follows the same folder rule as the avatar: an item in a folder but not in the
            // all view picks the first color, and anything else, including a null item, picks the
            // second.
            layout.setBackgroundColorRes(
                if (listItem != null && listItem.getIsInFolder() && !listItem.isAll) 2131099811 else 2131099810)
            // The unread text is set even when the count is 0; the next line then hides the view.
            TextViewBindingAdapter.setText(this.status, totalUnreadString)
            this.status.setVisibility(unreadVisibility)
        }
    }

    companion object {
        private val viewIdMap: SparseIntArray?

        init {
            viewIdMap = SparseIntArray()
            viewIdMap.put( 2131365464,8)
            viewIdMap.put( 2131365461,9)
            viewIdMap.put( 2131362440,10)
        }
    }
}
