/*
 * Shows User rows in one UserProfileBinding7 layout, and each holder is wired to the adapter's
 * listener.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.UserProfileBinding7
import io.swit.base.database.model.User

class UserListAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<User>(UserDiffCallback()) {

    /**
     * Null items are skipped. The User cast only narrows getItem's result before bind is called.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        (getItem(position) as User?)?.let { (holder as BindingViewHolder<*>).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding =
                UserProfileBinding7.inflate(LayoutInflater.from(parent.context), parent)
        return UserListHolder(binding, listener)
    }


    /**
     * Each adapter instance creates its own UserDiffCallback. Identity and contents both use User
     * equals, so a user whose fields change is diffed as a removal plus an insertion rather than
     * an in-place update.
     */
    class UserDiffCallback : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Nested rather than inner, so the holder keeps no reference to the adapter.
     */
    class UserListHolder(binding: UserProfileBinding7, listener: ViewHolderBindListener) : BindingViewHolder<UserProfileBinding7>(binding, listener = listener)
}
