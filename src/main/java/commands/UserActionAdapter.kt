/*
 * Lists user actions in a RecyclerView: submitted lists are diffed by ActionDiffCallback, each row
 * gets an ActionViewHolder, and the action at its position is bound into it.
 */
package commands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserActionBinding
import io.swit.base.database.model.UserAction

/**
 * Rows of user actions; each row binds its action through the userAction variable and hands the
 * row to [listener] for its click handling.
 */
class UserActionAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<UserAction>(ActionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        ActionViewHolder(UserActionBinding.inflateItem(LayoutInflater.from(parent.context), parent), listener)

    /**
     * getItem reads the list last submitted, so position refers to the adapter's current data.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    class ActionViewHolder(binding: UserActionBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<UserActionBinding>(binding, 8, listener)

    private class ActionDiffCallback : DiffUtil.ItemCallback<UserAction>() {
        /**
         * Equal ids mean the same action, so an edited action updates its row in place instead of
         * being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: UserAction, newItem: UserAction) = oldItem.id == newItem.id

        /**
         * Uses UserAction equality; the row rebinds only when this returns false.
         */
        override fun areContentsTheSame(oldItem: UserAction, newItem: UserAction) = oldItem == newItem
    }
}
