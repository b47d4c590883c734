/*
 * Shows a paged list of users in UserCardBinding2 rows built with the shared listener. The paging
 * adapter supplies items as pages load, and onBindViewHolder passes each loaded user to the
 * holder's bind. The companion callback matches users by baseId.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.UserCardBinding2
import io.swit.base.database.model.User

class UserAdapter(
    private val listener: ViewHolderBindListener
) : PagedListAdapter<User, RecyclerView.ViewHolder>(userDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // PagedListAdapter returns null for a placeholder that is not yet loaded; the method then
        // returns without binding.
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<Any>).bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UserViewHolder(
        UserCardBinding2.inflate(LayoutInflater.from(parent.context), parent),
        listener
    )

    class UserViewHolder(
        binding: UserCardBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<UserCardBinding2>(binding, listener = listener)

    companion object {
        private val userDiffCallback = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(old: User, new: User): Boolean {
                // The same baseId means the same row, so changed fields show as a content change
                // on that row.
                return old.baseId == new.baseId
            }

            override fun areContentsTheSame(old: User, new: User): Boolean {
                return old == new
            }
        }
    }
}
