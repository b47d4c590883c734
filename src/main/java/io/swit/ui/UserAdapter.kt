/*
 * Lists User items in a single row type. Each item is bound to a holder built from the user item
 * layout with the given listener. The diff callback lives in the companion object, so all adapter
 * instances share one instance of it. It identifies users by baseId and compares their contents
 * with equals.
 */
package io.swit.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserItemBinding2
import io.swit.base.database.model.User

class UserAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Any>(
    diffCallback
) {
    override fun onBindViewHolder(viewHolder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        (viewHolder as BindingViewHolder<*>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = UserItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return UserViewHolder(binding, listener)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class UserViewHolder internal constructor(
        binding: UserItemBinding2, listener: ViewHolderBindListener
    ) : BindingViewHolder<UserItemBinding2>(binding, listener = listener)

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Every item must be a User, and anything else throws a ClassCastException during
                // diffing.
                val oldUser = oldItem as User
                val newUser = newItem as User
                return oldUser.baseId == newUser.baseId
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                val oldUser = oldItem as User
                val newUser = newItem as User
                return oldUser == newUser
            }
        }
    }
}
