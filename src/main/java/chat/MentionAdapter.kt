/*
 * Drives a mention picker list that mixes MentionBaseData people with UserActionCommand entries.
 * getItemViewType picks one of four view types from the item's class and userType.
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder binds by
 * holder class. Clicks on people insert a mention into the QuillEditor. Clicks on commands pass
 * through DispatchClickListener back to CommandViewHolder.onCommandClick, which notifies the
 * ChatMentionListener. countByType is a separate tally that no other method here uses.
 */
package chat
import kotlin.Triple

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.MenuMentionClickListener
import app.binding.SearchResultViewHolder
import app.databinding.MentionBaseBinding
import app.databinding.MentionItemBinding
import app.databinding.MentionItemBinding2
import app.databinding.UserActionBinding2
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.MentionBaseData
import io.swit.base.database.model.UserActionCommand

class MentionAdapter(
    private val editor: QuillEditor,
    private val mentionColor: Int = 0,
    private val commandListener: ChatMentionListener? = null)
: BaseListAdapter<Any>(MentionDiffCallback()) {

    /**
     * These ids must stay distinct from MentionViewHolder.viewType, which is 0, or two layouts
     * would share a type.
     */
    private val userViewType = 1
    private val guestViewType = 2
    private val commandViewType = 3

    class MentionDiffCallback: DiffUtil.ItemCallback<Any>() {
        /**
         * Identity rests on equals, so an item whose equality changes is diffed as a removal plus
         * an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Commands also compare keyword, so a command whose keyword changed is rebound even
            // when equals holds.
            return if (oldItem is UserActionCommand && newItem is UserActionCommand) {
                oldItem == newItem && oldItem.keyword == newItem.keyword
            } else {
                oldItem == newItem
            }
        }
    }

    /**
     * Returns (users plus system commands, guests, AI entries). For MentionBaseData, userType 1
     * counts as a user, and -1 or any other value below 100 counts as a guest; 100 and above
     * counts as AI. A command with null or empty command text counts as system, otherwise as AI,
     * and any other object counts as a user. Example: userType 1, userType 3 and a command with
     * null text give (2, 1, 0).
     */
    fun countByType(items: List<Any>): Triple<Int, Int, Int> {
        var userCount = 0
        var guestCount = 0
        var systemCount = 0
        var aiCount = 0

        items.forEach {
            when(it) {
                is MentionBaseData -> {
                    when (it.userType) {
                        1 -> userCount++
                        -1 -> guestCount++
                        else -> {
                            if (it.userType < 100) guestCount++
                            else aiCount++
                        }
                    }
                }
                is UserActionCommand -> {
                    if (it.command?.command.isNullOrEmpty()) systemCount++ else aiCount++
                }
                else -> userCount++
            }
        }
        return Triple(userCount + systemCount, guestCount, aiCount)
    }

    /**
     * userType 1 maps to 1, -1 maps to 2, and every other userType maps to 0. Any item that is not
     * MentionBaseData gets 3, and onBindViewHolder then treats it as a UserActionCommand.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is MentionBaseData -> {
                when (item.userType) {
                    1 -> {
                        userViewType
                    }
                    -1 -> {
                        guestViewType
                    }
                    else -> {
                        MentionViewHolder.viewType
                    }
                }
            }
            else -> commandViewType
        }
    }

    /**
     * Mention items are matched on holder class, so a mismatch binds nothing. Other items bind
     * only to a CommandViewHolder, with a null keyword replaced by an empty string.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        when(item) {
            is MentionBaseData -> {
                when(holder) {
                    is MentionViewHolder -> holder.bind(item, editor)
                    is ColoredMentionViewHolder -> holder.bind(item, editor)
                    is PlainMentionViewHolder -> holder.bind(item)
                    else -> { }
                }
            }
            else -> {
                if (holder is CommandViewHolder) {
                    val command = item as UserActionCommand
                    holder.bind(command, command.keyword ?: "")
                }
            }
        }
    }

    /**
     * Any view type other than the three known ones falls through to the command holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return if (viewType == userViewType) {
            val binding = MentionItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            ColoredMentionViewHolder(binding, mentionColor)
        } else if (viewType == guestViewType) {
            val binding = MentionItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
            PlainMentionViewHolder(binding)
        } else if (viewType == MentionViewHolder.viewType){
            val binding = MentionBaseBinding.inflate(LayoutInflater.from(parent.context), parent)
            MentionViewHolder(binding)
        } else {
            val binding = UserActionBinding2.inflate(LayoutInflater.from(parent.context), parent)
            CommandViewHolder(binding, commandListener)
        }
    }

    /**
     * Each bind replaces the root click listener, so a recycled view never keeps the previous
     * item's listener.
     */
    class MentionViewHolder(private val binding: MentionBaseBinding)
        : BindingViewHolder<MentionBaseBinding>(binding) {
        companion object {
            const val viewType = 0
        }

        fun bind(item: MentionBaseData, quillEditor: QuillEditor) {
            binding.setMentionData(item)
            binding.root.setOnClickListener(MenuMentionClickListener(item, quillEditor, 1))
        }
    }

    /**
     * The color given at construction goes into the binding through setMaxCount on every bind. A
     * click hands the item to MentionClickListener, which inserts it into the editor.
     */
    class ColoredMentionViewHolder(
        private val binding: MentionItemBinding, private val color: Int)
        : BindingViewHolder<MentionItemBinding>(binding) {

        fun bind(item: MentionBaseData, quillEditor: QuillEditor) {
            binding.setMention(item)
            binding.setMaxCount(color)
            binding.root.setOnClickListener(MentionClickListener(quillEditor, item))
        }
    }

    class PlainMentionViewHolder(
        private val binding: MentionItemBinding2
    ) : BindingViewHolder<MentionItemBinding2>(binding) {

        fun bind(item: MentionBaseData) {
            binding.setMention(item)
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. onCommandClick passes a
     * fixed source string with the command.
     */
    inner class CommandViewHolder(
        private val binding: UserActionBinding2,
        private val commandListener: ChatMentionListener?
    ) : SearchResultViewHolder<UserActionBinding2>(binding, null, "") {

        fun onCommandClick(command: UserActionCommand) {
            commandListener?.onUserCommandClick(command, "user_commands.extensions:chat")
        }

        /**
         * A new DispatchClickListener with kind 0 is set on every bind, so a click calls
         * onCommandClick with the command bound most recently.
         */
        fun bind(command: UserActionCommand, keyword: String) {
            binding.setUserAction(command)
            // binding variable 9 holds the search keyword
            binding.setVariable(9, keyword)
            binding.root.setOnClickListener(
                DispatchClickListener(
                    this,
                    command,
                    0
                )
            )
        }
    }
}
