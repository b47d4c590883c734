/*
 * Shows paged User cards and overlays the current search keyword on each one. PagedListAdapter
 * receives the pages, and DIFF_CALLBACK matches users by baseId. onBindViewHolder binds the user
 * and then the keyword, and a null slot in the paged list is left unbound.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.UserCardBinding
import io.swit.base.database.model.User

class UserListAdapter(private val listener: ViewHolderBindListener) :
    PagedListAdapter<User, BindingViewHolder<*>>(
        DIFF_CALLBACK
    ) {
    /**
     * This is set through setKeyword without any notify call, so a new keyword reaches only rows
     * bound after the change. A null keyword is bound as an empty string.
     */
    private var keyword: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return UserViewHolder(
            UserCardBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.apply {
                bind(it)
                // 9: binding variable id that receives the keyword
                bind(keyword ?: "", 9)
            }
        }
    }

    fun setKeyword(value: String?) {
        keyword = value
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(
                oldItem: User,
                newItem: User
            ): Boolean {
                // The same baseId means the same user. If other fields differ, areContentsTheSame
                // returns false and the row is rebound in place instead of being removed and
                // reinserted.
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(
                oldItem: User,
                newItem: User
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class UserViewHolder(binding: UserCardBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<UserCardBinding>(binding, listener = listener)
}
