/*
 * Binds a pinned UserChat to a message row. It sets rich text with the workspace id, a date, the
 * user name, bookmark and sent-state icons, the avatar and its click handling, and the chat
 * content view. Three variables drive it: chat sets bit 0x1, eventHandler sets 0x2 and
 * itemPosition sets 0x4, while invalidateAll sets 0x8. executeBindings takes and clears the flags
 * under the lock and then works by mask. Mask 0x9 (chat or a full redraw) rebinds the text and
 * icon views. Mask 0xf (any change) passes the converted chat, position and handler to the content
 * view, and mask 0xd rebinds the avatar click.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter2.bindDate
import app.binding.bindChat
import app.binding.bindChatProfileClick
import app.binding.ViewHolderBindListener
import app.ui.workspace.RichTextBindingAdapters.bindRichTextWithWsId
import io.swit.base.customviews.ChatContentView
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Chat
import io.swit.base.database.model.UserChat
import java.util.Date

class ItemPinChatOutcomeBinding2 private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    messageText: RichTextFormatView?,
    contentView: ChatContentView?,
    senderName: TextView?,
    attachmentIcon: ImageView?,
    bubbleLayout: ConstraintLayout?,
    statusIcon: ImageView?,
    timeView: TextView?,
    avatarView: RoundProfileView?
) : ItemPinChatOutcomeBinding(bindingComponent, root, messageText, contentView, senderName, attachmentIcon, bubbleLayout, statusIcon, timeView, avatarView) {
    private var mDirtyFlags: Long = -1

    /**
     * Eleven slots are mapped; the id table places layoutTopBubble, rvMessageContent and
     * rvReaction at slots 8 to 10.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, mapBindings(component, root, 11, null, sViewsWithIds))

    /**
     * Slot order is 0 bubbleLayout, 1 avatar, 2 timeView, 3 senderName, 4 statusIcon, 5
     * attachmentIcon, 6 messageText and 7 contentView.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : this(bindingComponent, root,  bindings[6] as RichTextFormatView?, bindings[7] as ChatContentView?, bindings[3] as TextView?, bindings[5] as ImageView?, bindings[0] as ConstraintLayout?, bindings[4] as ImageView?, bindings[2] as TextView?, bindings[1] as RoundProfileView?) {
        this.messageText.tag = null
        this.contentView.tag = null
        this.senderName.tag = null
        this.attachmentIcon.tag = null
        this.bubbleLayout.tag = null
        this.statusIcon.tag = null
        this.timeView.tag = null
        this.avatarView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setItemPosition(itemPosition: Int) {
        this.itemPosition = itemPosition
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var chatName: String? = null
        var attachmentIconVisibility = 0
        var statusIconVisibility = 0
        var chatMsg: String? = null
        var chatIsPendingOrFail = false
        var toChatResult: Chat? = null
        var chatCreated : Date?= null
        var chatState = 0
        var chatWsID: String? = null
        val chat = this.chat
        val itemPosition = this.itemPosition
        if (dirtyFlags and 0xfL != 0x0L) {
            if (dirtyFlags and 0x9L != 0L) {
                val chatUser = if(chat != null) chat.user else null
                // A null chat yields not pending, not bookmarked, state 0 and a null workspace id,
                // so both icons end up GONE.
                chatIsPendingOrFail = chat?.isPendingOrFail ?: false
                chatCreated = chat?.created
                val chatIsBookmark = chat?.isBookmark ?: false
                chatState = chat?.state ?: 0
                chatWsID = chat?.wsID
                if(dirtyFlags and 0x9L != 0L){
                    dirtyFlags = if(chatIsPendingOrFail) {dirtyFlags or 0x20L} else {dirtyFlags or 0x10L}
                }

                if(dirtyFlags and 0x9L != 0L){
                    dirtyFlags = if(chatIsBookmark) {dirtyFlags or 0x200L} else {dirtyFlags or 0x100L}
                }

                statusIconVisibility = if(chatIsBookmark){
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Only state 1 shows attachmentIcon; state 0 or a null chat gives GONE.
                val chatIsSent = (chatState == 1)
                dirtyFlags = if(chatIsSent){
                    dirtyFlags or 0x80L
                }else {
                    dirtyFlags or 0x40L
                }

                attachmentIconVisibility = if(chatIsSent){
                    View.VISIBLE
                } else{
                    View.GONE
                }

                chatName = chatUser?.userName
            }
            // toChat runs on any dirty bit, so the content view gets a freshly converted Chat even
            // when only the handler or the position changed.
            toChatResult = chat?.toChat()
        }
        // Bit 0x10 is set only for a chat that is neither pending nor failed, so the message is
        // read only then.
        if(dirtyFlags and 0x10L != 0L){
            chatMsg = chat?.msg
        }

        // Pending or failed chats show an empty message. Without mask 0x9 the message becomes
        // null, but it is only used under that same mask.
        chatMsg = if(dirtyFlags and 0x9L != 0L){
            if(chatIsPendingOrFail) {
                ""
            }
            else{
                chatMsg
            }
        }else {
            null
        }

        if(dirtyFlags and 0x9L != 0L){
            this.messageText.bindRichTextWithWsId(chatMsg,chatWsID)
            // The created date goes into senderName with mode 2, and the user name goes into
            // timeView below.
            bindDate(this.senderName,chatCreated,2)
            this.attachmentIcon.visibility = attachmentIconVisibility
            this.statusIcon.visibility = statusIconVisibility
            TextViewBindingAdapter.setText(this.timeView, chatName)
            bindChat(this.avatarView,chat)
        }

        if (dirtyFlags and 0xfL != 0L) {
            val contentView = this.contentView
            // setChatData is skipped when either the content view or the converted chat is null,
            // so a null chat leaves the content view as it was.
            if (contentView != null && toChatResult != null) {
                contentView.setChatData(toChatResult, itemPosition, eventHandler)
            }
        }
        if(dirtyFlags and 0xdL != 0L){
            // Mask 0xd leaves out bit 0x2, so changing only eventHandler does not rebind the
            // avatar click.
            bindChatProfileClick(this.avatarView,chat,itemPosition)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId){
            chat = variable as UserChat?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(8)
            requestRebind()
        }
        else if (10 == variableId) {
            // Id 10 has no dedicated setter; like chat (id 8), it flags its bit and notifies
            // before requesting a rebind.
            eventHandler = variable as ViewHolderBindListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(10)
            requestRebind()
        } else if (15 == variableId) {
            // Id 15 goes through setItemPosition; the Int cast throws on null.
            setItemPosition(variable as Int)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()


        init {
            sViewsWithIds.put(R.id.layoutTopBubble, 8)
            sViewsWithIds.put(R.id.rvMessageContent, 9)
            sViewsWithIds.put(R.id.rvReaction, 10)
        }
    }


}
