package commands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserActionBinding2
import io.swit.base.database.model.UserActionCommand

/**
 * Rows of user action commands; each row binds its command through the userAction variable and
 * hands the row to [listener] for its click handling.
 */
class UserCommandAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<UserActionCommand>(CommandDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        CommandViewHolder(UserActionBinding2.inflate(LayoutInflater.from(parent.context), parent), listener)

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    class CommandViewHolder(binding: UserActionBinding2, listener: ViewHolderBindListener) :
        BindingViewHolder<UserActionBinding2>(binding, 8, listener)

    /** A row is the same command when action and command ids match. */
    private class CommandDiffCallback : DiffUtil.ItemCallback<UserActionCommand>() {
        override fun areItemsTheSame(oldItem: UserActionCommand, newItem: UserActionCommand) =
            oldItem.command?.id == newItem.command?.id && oldItem.action?.id == newItem.action?.id

        override fun areContentsTheSame(oldItem: UserActionCommand, newItem: UserActionCommand) = oldItem == newItem
    }
}
