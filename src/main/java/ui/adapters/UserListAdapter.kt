/*
 * Pages User rows into a RecyclerView. PagedListAdapter diffs pages with UserDiffCallback.
 * onCreateViewHolder inflates a profile row into a BindingViewHolder that carries the listener,
 * and onBindViewHolder binds the user at each position.
 */
package ui.adapters
import androidx.paging.PagedListAdapter

import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.UserProfileBinding12

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.database.model.User

class UserListAdapter(
    private val listener: ViewHolderBindListener
) : PagedListAdapter<User, RecyclerView.ViewHolder>(UserDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a UserViewHolder, so this cast matches
        // what the adapter creates.
        val viewHolder = holder as BindingViewHolder<*>
        // getItem returns null for placeholders that are not loaded yet. The bind is then skipped,
        // and the holder keeps whatever it last showed.
        getItem(position)?.let {
            viewHolder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UserProfileBinding12.inflate(LayoutInflater.from(parent.context), parent)
        return UserViewHolder(binding, listener)
    }

    class UserDiffCallback : DiffUtil.ItemCallback<User>() {
        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean = oldItem == newItem
        /**
         * Rows match by baseId. A user with the same baseId but changed fields is rebound in
         * place.
         */
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean = oldItem.baseId == newItem.baseId
    }

    class UserViewHolder(bind: UserProfileBinding12, listener: ViewHolderBindListener)
        : BindingViewHolder<UserProfileBinding12>(bind, listener = listener)
}
