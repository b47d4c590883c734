/*
 * Shows a paged list of User rows. onCreateViewHolder inflates a UserProfileItemBinding into a
 * holder that carries the shared listener, and onBindViewHolder binds each loaded user. DiffUtil
 * matches rows by baseId and compares their contents with equals.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserProfileItemBinding
import io.swit.base.database.model.User

class UserListAdapter(private var listener: ViewHolderBindListener) :
    PagedListAdapter<User, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for a holder this adapter did not create.
        holder as BindingViewHolder<*>
        // Placeholders are hidden, so a recycled holder shows no old content until the real item
        // arrives.
        val item = getItem(position)
        // INVISIBLE keeps the row's space, so unloaded rows still hold their height. For example,
        // if position 40 is not loaded yet it shows blank; when its User arrives, the rebind sets
        // it VISIBLE again, which a reused hidden holder needs.
        holder.itemView.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = UserProfileItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return UserViewHolder(binding, listener)
    }

    class UserViewHolder(
        binding: UserProfileItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<UserProfileItemBinding>(binding, listener = listener)

    companion object {
        private val diffCallback = UserDiffCallback()
    }

    private class UserDiffCallback : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            // Rows with equal baseId are the same user, so an edited user is updated in place.
            return oldItem.baseId == newItem.baseId
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }
    }
}
