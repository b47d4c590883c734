/*
 * Shows users from a paged list, one UserProfileBinding4 row each. Loaded User items are bound
 * through BindingViewHolder. Rows are matched by baseId and compared with equals.
 */
package app.channel.ui

import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener

import app.databinding.UserProfileBinding4

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.database.model.User

class UserProfileAdapter(private val listener: ViewHolderBindListener) : PagedListAdapter<User, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserProfileViewHolder(UserProfileBinding4.inflate(LayoutInflater.from(parent.context), parent), listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholder positions that the paged list has not loaded yet.
        // Such rows stay unbound until the data arrives and a rebind is triggered.
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever returns UserProfileViewHolder.
        item?.let {
            (holder as BindingViewHolder<*>).bind(it)
        }
    }

    class UserProfileViewHolder(binding: UserProfileBinding4, listener: ViewHolderBindListener) : BindingViewHolder<UserProfileBinding4>(binding, listener = listener)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem.baseId == newItem.baseId

            }

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem == newItem

            }
        }
    }
}
