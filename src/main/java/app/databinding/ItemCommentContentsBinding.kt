/*
 * Binds one comment row from a UserChat plus three extra inputs (a ViewHolderBindListener, an
 * unread count and a message string) onto the views handed to UserChatBinding11. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose
 * inputs changed. Bit 1 is userChat, 2 chatState, 4 unreadCount, 8 messageText and 16 a full
 * invalidation, so each mask tested there names the inputs that group reads.
 */
package app.databinding

import io.swit.R
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter2.bindDate
import app.binding.bindChatDm
import app.binding.bindChatProfileClick
import app.binding.ViewHolderBindListener
import io.swit.ui.EmojiBinder
import app.ui.workspace.RichTextBindingAdapters.bindRichTextWithWsId
import chat.bindPinVisibility
import chat.bindValidUserName
import io.swit.base.customviews.ChatContentView
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Chat
import io.swit.base.database.model.UserChat
import java.util.Date

class ItemCommentContentsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : UserChatBinding11(
    bindingComponent, root, bindings[8] as RichTextFormatView, bindings[10] as ChatContentView, bindings[9] as TextView, bindings[11] as TextView, bindings[0] as ConstraintLayout, bindings[3] as TextView, bindings[4] as ImageView, bindings[5] as ImageView, bindings[6] as ConstraintLayout, bindings[1] as RoundProfileView, bindings[2] as TextView
) {
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass;
     * invalidateAll in init then replaces it with the full-rebind bit 16.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Held locally from slot 7 rather than passed to the superclass; it carries the plain msg text
     * and is visible only while a message is pending or failed.
     */
    private val mTimeView: TextView

    /**
     * Clears the tags that mapBindings used to find the bound views, then registers this binding
     * on root and schedules a full first bind.
     */
    init {
        this.richText.tag = null
        this.chatContent.tag = null
        this.nameView.tag = null
        this.timeView.tag = null
        this.bodyLayout.tag = null
        this.dateView.tag = null
        this.avatarImage.tag = null
        this.statusImage.tag = null
        mTimeView = bindings[7] as TextView
        mTimeView.tag = null
        this.rowLayout.tag = null
        this.profileView.tag = null
        this.badgeText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps 16 slots from root; sViewsWithIds supplies the ids for the views placed in slots 12 to
     * 15.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds as SparseIntArray?))

    /**
     * Bit 2 and property id 10; only the chatContent group (mask 0x17) reads chatState.
     */
    override fun setChatState(chatState: ViewHolderBindListener?) {
        this.chatState = chatState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Bit 4 and property id 15; unreadCount feeds both setChatData and bindChatProfileClick, so
     * masks 0x17 and 0x15 both include it.
     */
    override fun setUnreadCount(unreadCount: Int) {
        this.unreadCount = unreadCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Example: after only setUnreadCount, title is 4. Mask 0x1f passes, 0x11 fails so the UserChat
     * fields are not read, 0x17 rebuilds chatData and calls setChatData, 0x15 rebinds pin
     * visibility and profile click, and 0x19 skips bindChatDm.
     */
    protected override fun executeBindings() {
        var title = 0L
        // Snapshot and clear under the lock, so a setter called while binding runs sets its bit
        // for the next pass instead of being lost.
        synchronized(this) {
            title = mDirtyFlags
            mDirtyFlags = 0
        }
        val `object`: UserChat? = userChat
        val chatStateValue = chatState
        val cnt: Int = unreadCount
        val messageTextValue: String? = messageText
        var richTextMessage: String? = null
        var pendingOrFail = false
        var bookmarkVisibility = 0
        var chatData: Chat? = null
        var valviDex = false
        var outcomeVisibility = 0
        var msg: String? = null
        var created: Date? = null
        var editedVisibility = 0
        var wsID: String? = null
        var msgCmtCnt = 0
        var pendingVisibility = 0
        // Derived values are computed only if some input changed; each local keeps its default
        // (false, 0 or null) when its group is not dirty or userChat is null.
        if (title and 0x1fL != 0L) {
            if (title and 0x11L != 0L) {
                var outcome = false
                var edited = false
                var bookmark = false
                // With a null userChat every flag stays false, so each row view below is set to
                // GONE and msg, created and wsID stay null.
                if (`object` != null) {
                    outcome = `object`.isOutcome
                    pendingOrFail = `object`.isPendingOrFail
                    msg = `object`.msg
                    created = `object`.created
                    edited = `object`.isEdited
                    bookmark = `object`.isBookmark
                    wsID = `object`.wsID
                    msgCmtCnt = `object`.msgCmtCnt
                }
                // These added bits (32 upward) lie above every mask tested later, so they record
                // which branch was taken without changing any later check.
                if (title and 0x11L != 0L) {
                    title = if (outcome) title or 1024 else title or 512
                }
                if (title and 0x11L != 0L) {
                    title = if (pendingOrFail) title or 0x40 or 256 else title or 0x20 or 128
                }
                if (title and 0x11L != 0L) {
                    title = if (edited) title or 4096 else title or 2048
                }
                if (title and 0x11L != 0L) {
                    title = if (bookmark) title or 16384 else title or 8192
                }
                outcomeVisibility = if (outcome) View.VISIBLE else View.GONE
                pendingVisibility = if (pendingOrFail) View.VISIBLE else View.GONE
                editedVisibility = if (edited) View.VISIBLE else View.GONE
                bookmarkVisibility = if (bookmark) View.VISIBLE else View.GONE
            }
            // toChat runs only when userChat, chatState, unreadCount or a full invalidation is
            // dirty, since only setChatData consumes it.
            if (title and 0x17L != 0L && `object` != null) {
                chatData = `object`.toChat()
            }
            // valviDex is read only when userChat or messageText changed (0x19).
            if (title and 0x19L != 0L && `object` != null) {
                valviDex = `object`.isValviDex
            }
        }
        if (title and 0x11L != 0L) {
            // pending or failed messages show their text in the plain view instead of the rich text
            richTextMessage = if (pendingOrFail) "" else msg
            this.richText.bindRichTextWithWsId(richTextMessage, wsID)
            this.nameView.visibility = editedVisibility
            EmojiBinder.bindCommentCount(this.timeView, msgCmtCnt)
            bindDate(this.dateView, created, 2)
            this.statusImage.visibility = bookmarkVisibility
            TextViewBindingAdapter.setText(mTimeView, msg)
            this.mTimeView.visibility = pendingVisibility
            this.rowLayout.visibility = outcomeVisibility
            this.badgeText.bindValidUserName(`object`)
        }
        // setChatData is skipped when chatData is null, so a null userChat leaves chatContent
        // showing its previous data.
        if (title and 0x17L != 0L) {
            val chatContentView = this.chatContent
            if (chatContentView != null && chatData != null) {
                chatContentView.setChatData(chatData, cnt, chatStateValue)
            }
        }
        if (title and 0x15L != 0L) {
            this.avatarImage.bindPinVisibility(`object`)
            bindChatProfileClick(this.profileView, `object`, cnt)
        }
        if (title and 0x19L != 0L) {
            // A null messageText is passed to bindChatDm as an empty string.
            bindChatDm(this.profileView, `object`, valviDex, messageTextValue ?: "")
        }
    }

    /**
     * Bit 8 and property id 19; only the bindChatDm group reads messageText.
     */
    override fun setMessageText(messageText: String?) {
        this.messageText = messageText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * True while any dirty bit awaits executeBindings, including the initial full-rebind bit.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
            return false
        }
    }

    /**
     * Assigns bit 16 instead of ORing it in; bit 16 already falls inside every mask the binding
     * pass checks.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Dispatches by variable id: 8 userChat, 10 chatState, 15 unreadCount, 19 messageText; any
     * other id returns false. Id 15 needs a non-null Int, since a null fails the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            userChat = variable as UserChat?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else if (10 == variableId) {
            setChatState(variable as ViewHolderBindListener?)
        } else if (15 == variableId) {
            setUnreadCount(variable as Int)
        } else if (19 == variableId) {
            setMessageText(variable as String?)
        } else {
            return false
        }
        return true
    }

    /**
     * No observable fields are registered, so changes inside userChat reach the views only through
     * a new setVariable or setter call.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.profileLayout, 12)
            sViewsWithIds.put(R.id.teamInfo, 13)
            sViewsWithIds.put(R.id.chatContentsLayout, 14)
            sViewsWithIds.put(R.id.badgeText, 15)
        }
    }
}
