/*
 * Binds a chat message row. setChat, or setVariable with id 8, stores the chat and sets dirty bit
 * 0x1; invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock, and on
 * either bit pushes the chat into the message body, the time label and the footer. The two private
 * helpers decide whether the time label and the footer are visible, from the chat's outcome,
 * delete and pending flags.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.isSystemMessage
import app.ui.workspace.RichTextBindingAdapters.bindChatText
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Chat
import org.apmem.tools.layouts.FlowLayout

class ChatItemBinding5 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : ChatMessageBinding5(
    bindingComponent,
    root,
    bindings[2] as RichTextFormatView,
    bindings[3] as TextView,
    bindings[1] as RichTextFormatView
) {
    /**
     * All bits stay set until init runs invalidateAll, which leaves only 0x2.
     */
    private var dirtyFlags = -1L


    init {
        val flowLayout = bindings[5] as FlowLayout
        val recyclerView = bindings[4] as RecyclerView
        val recyclerView2 = bindings[6] as RecyclerView
        this.messageBody.tag = null
        this.timeText.tag = null
        this.footerBody.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Maps 7 views; sViewsWithIds places three views found by id into slots 4 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Only id 8 is accepted; any other id returns false so the caller knows the variable is not
     * used here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            8 -> {
                setChat(variable as Chat?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setChat( variable: Chat?) {
        // The chat is stored before the bit is set, so the scheduled executeBindings reads the new
        // value.
        chat = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing the flags in one locked step keeps a setChat made during binding
        // from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        var chatState = 0
        val params = chat
        if ((dirtyFlags and 0x3L) != 0L) {
            if (params != null) {
                // With a null chat the state stays 0 and is still passed to the footer.
                chatState = params.state
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.messageBody.bindChatText(params)
            this.timeText.visibility = toTimeVisibility(this.timeText, params)
            this.footerBody.setMsgState(chatState)
            this.footerBody.bindChatText(params)
            this.footerBody.visibility = toFooterVisibility(params)
        }
    }

    /**
     * The footer shows only for a non-null chat whose isOutcome is not true (null counts as not
     * true) and that is pending or failed. Example: a failed chat with isOutcome null shows it,
     * while any chat with isOutcome true hides it whatever its state.
     */
    private fun toFooterVisibility(chat: Chat?): Int {
        return if (chat == null) {
            View.GONE
        } else {
            if (chat.isOutcome == true) {
                View.GONE
            } else if (!chat.isPendingOrFail) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * The checks run in order, so a system message or an isOutcome of true hides the time even
     * when checkDelete is true. Only checkDelete true on a chat that is neither a system message
     * nor an outcome shows it.
     */
    private fun toTimeVisibility(view: View, chat: Chat?): Int {
        return when {
            chat == null -> {
                View.GONE
            }
            chat.msg.isSystemMessage() -> {
                View.GONE
            }
            chat.isOutcome == true -> {
                View.GONE
            }
            chat.checkDelete == true -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    companion object {
        /**
         * These ids resolve views into slots 4, 5 and 6, which init reads as a RecyclerView, a
         * FlowLayout and a RecyclerView.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(2131362478, 4)
            put(2131362477, 5)
            put(2131364821, 6)
        }
    }
}
