/*
 * Shows the comments of a thread as a list with four row layouts chosen per comment.
 * getItemViewType sorts each comment into placeholder, mention failure, S013 system notice or
 * ordinary comment. onCreateViewHolder maps that number to a layout and holder, and
 * onBindViewHolder passes the comment to the holder. The constructor values are adapter-wide state
 * that holders copy into their bindings on every bind. Ordinary comment rows receive all five
 * values, and the two notice layouts receive only wsID.
 */
package app.chat.comments
import com.google.gson.JsonParser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.hasMatchingCode
import app.databinding.CommentItemBinding2
import app.databinding.CommentItemBinding3
import app.databinding.CommentItemBinding4
import app.databinding.QuadButtonBinding
import app.utils.containsAny
import chat.ChatMessageAdapter
import io.swit.base.consts.Const
import io.swit.base.database.model.UserComment

class CommentAdapter(
    private val listener: ViewHolderBindListener,
    private val viewMode: Int = 0,
    private val callFrom: String = "",
    private val enabled: Boolean = true,
    private val wsID: String = ""
) : BaseListAdapter<UserComment>(DIFF_CALLBACK) {

    companion object {
        /**
         * These view-type numbers are returned by getItemViewType and compared in
         * onCreateViewHolder. Any other number, including the 0 used for ordinary comments, gets
         * the ordinary comment layout.
         */
        private const val VIEW_TYPE_EMPTY = 1
        private const val VIEW_TYPE_MENTION_FAIL = 18
        private var VIEW_TYPE_SYSTEM = 27

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserComment>() {
            override fun areItemsTheSame(
                old: UserComment,
                new: UserComment
            ): Boolean {
                // Rows are matched by the comment's baseId, so an edited comment keeps its
                // position and is only rebound.
                return old.comment.baseId == new.comment.baseId
            }

            override fun areContentsTheSame(
                old: UserComment,
                new: UserComment
            ): Boolean {
                return old == new
            }
        }
    }

    /**
     * Null items map to VIEW_TYPE_EMPTY. A mention-failure notiCode returns whatever
     * ChatMessageAdapter.getMentionFailViewType gives, and onCreateViewHolder builds a DateHolder
     * only when that value equals 18.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item?.let {
            if (it.comment.notiJson.notiCode in Const.CHAT.SYSTEM.MENTION_FAIL) {
                ChatMessageAdapter.getMentionFailViewType()
            } else {
                // System comments whose first rich-text element carries the S013 code
                if (it.comment.getRichText().containsAny(listOf("dm.system.S013"))) {
                    // Parsing checks that the code sits in the first element. A mention elsewhere
                    // in the text falls through to 0. Invalid JSON, a missing elements key or an
                    // empty array throws and is caught, which also falls through to 0.
                    try {
                        val json = JsonParser.parseString(it.comment.getRichText()).asJsonObject
                        val elements = json.get("elements")
                        val element = elements.asJsonArray.get(0)
                        if (hasMatchingCode(element, arrayOf("dm.system.S013"))) {
                            // This return leaves getItemViewType directly, because let is inline.
                            return VIEW_TYPE_SYSTEM
                        }
                    } catch (e: Exception) {
                    }
                }

                // Ordinary comment type.
                0
            }
        } ?: VIEW_TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // For example, type 27 inflates CommentItemBinding3 into a NotificationHolder. Type 0 and
        // any unlisted number reach the last branch.
        return if (viewType == VIEW_TYPE_MENTION_FAIL) {
            val binding = CommentItemBinding2.inflate(LayoutInflater.from(parent.context),parent)
            DateHolder(binding, listener = listener)
        }  else if (viewType == VIEW_TYPE_SYSTEM) {
            val binding = CommentItemBinding3.inflate(LayoutInflater.from(parent.context),parent)
            NotificationHolder(binding, listener = listener)
        } else if (viewType == VIEW_TYPE_EMPTY) {
            val binding = QuadButtonBinding.inflate(LayoutInflater.from(parent.context),parent)
            PlaceholderHolder(binding, listener = listener)
        } else {
            val binding = CommentItemBinding4.inflate(LayoutInflater.from(parent.context),parent)
            CommentHolder(binding, listener = listener)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        // Null items are not bound; getItemViewType gives them the placeholder layout.
        item?.let { holder.bind(it) }
    }

    inner class PlaceholderHolder internal constructor(
        binding: QuadButtonBinding,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<QuadButtonBinding>(binding, listener = listener)

    inner class CommentHolder internal constructor(
        private val binding: CommentItemBinding4,
        private val listener: ViewHolderBindListener
    ) :
        BindingViewHolder<CommentItemBinding4>(binding, listener = listener) {

        /**
         * The adapter-wide values are written into the binding before super.bind receives the
         * item. This happens on every bind, so a recycled holder always carries this adapter's
         * values.
         */
        override fun bind(_item: Any) {
            binding.setItemState(listener)
            binding.setCount(viewMode)
            binding.setSubtitle(callFrom)
            binding.setExpanded(enabled)
            binding.setTitle(wsID)
            super.bind(_item)
        }
    }

    inner class NotificationHolder internal constructor(
        private val binding: CommentItemBinding3,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<CommentItemBinding3>(binding, listener = listener) {

        /**
         * Only wsID is passed to the system-notice layout.
         */
        override fun bind(_item: Any) {
            binding.setContent(wsID)
            super.bind(_item)
        }
    }

    inner class DateHolder internal constructor(
        private val binding: CommentItemBinding2,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<CommentItemBinding2>(binding, listener = listener) {
        /**
         * Works like NotificationHolder, but for the mention-failure layout.
         */
        override fun bind(_item: Any) {
            binding.setContent(wsID)
            super.bind(_item)
        }
    }
}
