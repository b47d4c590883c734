/*
 * Shows users, one UserProfileBinding8 row each, handing the listener to every holder. A null item
 * is skipped without binding.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserProfileBinding8
import io.swit.base.database.model.User

class UserAdapter(private var listener: ViewHolderBindListener) : BaseListAdapter<User>(DIFF_CALLBACK) {
    class UserViewHolder(itemBinding: UserProfileBinding8, listener: ViewHolderBindListener) : BindingViewHolder<UserProfileBinding8>(itemBinding, listener = listener)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return UserViewHolder(UserProfileBinding8.inflate(LayoutInflater.from(parent.context), parent), listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    companion object {
        /**
         * Rows are matched by userID and compared with full equality, so a user whose other fields
         * change keeps its row and is rebound in place, while a different userID at the same
         * position counts as another row.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<User> = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem.userID == newItem.userID
            }

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
                return oldItem == newItem
            }
        }
    }
}
