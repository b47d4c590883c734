/*
 * Lists entries for picking users. Each entry can be a SelectOption filter, a plain string, or, by
 * default, a user, and each kind maps to its own binding. selectedIds holds the keys of the chosen
 * rows; SeparatorDecoration reads it to draw a divider after the last selected row. The
 * companion's buildUserList puts the selected entries first, so the selected rows form one run at
 * the top and get a single divider below them.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.EmptyDialogBinding
import app.databinding.StringMapBinding
import app.databinding.TextItemBinding
import app.databinding.UserProfileBinding11
import app.model.SelectOption
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User

class TaskDetailSelectUserAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Any>(SelectUserDiffCallback()) {
    private val userType = 1
    private val textType = 2
    private val filterType = 3
    private val emptyType = 4
    /**
     * Entries are compared with SeparatorDecoration.labelOf keys: userID for SimpleUser rows and
     * id.toString() for SelectOption rows, plus the literal "unassign". Nothing in this adapter
     * reads it.
     */
    var selectedIds = arrayListOf<String>()

    /**
     * The string "resultEmpty" marks the empty-result row. Any item that is neither a SelectOption
     * nor a String, not only users, gets userType.
     */
    override fun getItemViewType(position: Int) = when(val item = getItem(position)) {
        is SelectOption -> filterType
        is String -> if (item == "resultEmpty") emptyType else textType
        else -> userType
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * The empty-result and plain-text holders are created without the listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> = when (viewType) {
        userType -> UserViewHolder(UserProfileBinding11.inflate(LayoutInflater.from(parent.context), parent), listener)
        filterType -> FilterViewHolder(StringMapBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
        emptyType -> EmptyResultViewHolder(EmptyDialogBinding.inflate(LayoutInflater.from(parent.context), parent))
        else -> DefaultViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    class UserViewHolder(binding: UserProfileBinding11, listener: ViewHolderBindListener) : BindingViewHolder<UserProfileBinding11>(binding, listener = listener)

    inner class FilterViewHolder(binding: StringMapBinding, listener: ViewHolderBindListener) : BindingViewHolder<StringMapBinding>(binding, listener = listener)

    class EmptyResultViewHolder(binding: EmptyDialogBinding) : BindingViewHolder<EmptyDialogBinding>(binding)

    class DefaultViewHolder(binding: TextItemBinding) : BindingViewHolder<TextItemBinding>(binding)

    class SelectUserDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    }

    /**
     * Public accessor that SeparatorDecoration uses to read a row and its neighbour.
     */
    fun getItemAt(position: Int): Any = super.getItem(position)

    companion object SelectedUserListBuilder {
        // Selected entries first, in selection order, then the rest of the target sorted
        fun buildUserList(target: List<Any>, selectedList: Set<String>): List<Any> {
            val selectedItems = arrayListOf<Any>()
            val currentUserID = User.getCurrentUserID()
            // "unassign" maps to the first SelectOption in target, and any other id maps to the
            // SimpleUser with that userID. Ids with no match are dropped by filterNotNull, and the
            // order follows the Set's iteration order.
            selectedList.map { id -> when (id) {
                "unassign" ->  target.filterIsInstance<SelectOption>().firstOrNull()
                else -> target.filterIsInstance<SimpleUser>().firstOrNull { user -> user.userID == id }
            } } .let { selectedItems.addAll(it.filterNotNull()) }
            // Sort keys: non-users get "", the current user gets " ", and other users get their
            // name, so non-users come first, then the current user, then the others. Ties keep
            // their target order because the sort is stable. Example: target [option, Bo(u2),
            // Al(u1), Me(current)] with selected {u2} gives [Bo, option, Me, Al].
            selectedItems.addAll(target.minus(selectedItems).sortedWith(compareBy { when (it) {
                is SimpleUser -> if (it.userID == currentUserID) " " else it.userName
                else -> ""
            } }))
            return selectedItems
        }
    }
}
