package app.approval.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.R
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserTeamItemBinding
import app.select.base.PagedSelectAdapter
import io.swit.base.database.model.UserTeam

/**
 * The listener is nullable here but createBinding asserts it, so passing null fails at the first
 * view creation.
 */
class UserTeamListAdapter(private var listener: ViewHolderBindListener?) :
    PagedSelectAdapter<UserTeam, BindingViewHolder<out ViewDataBinding?>>(diffCallback, listener) {
    override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<UserTeamItemBinding> {
        val binding = UserTeamItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Throws if the listener is null.
        return UserTeamViewHolder(binding, listener!!)
    }

    class UserTeamViewHolder(binding: UserTeamItemBinding?, listener: ViewHolderBindListener) :
        CheckBoxHolder<UserTeamItemBinding?>(binding, 8, listener) {
        override fun getCheckBox(): CheckBox {
            return itemView.findViewById<View>(R.id.check_box) as CheckBox
        }
    }

    companion object {
        private val diffCallback = UserTeamDiffCallback()
    }

    private class UserTeamDiffCallback : DiffUtil.ItemCallback<UserTeam>() {
        override fun areItemsTheSame(oldItem: UserTeam, newItem: UserTeam): Boolean {
            // Rows are identified by teamID, so two entries for the same team are treated as one
            // item.
            return oldItem.teamID == newItem.teamID
        }

        override fun areContentsTheSame(oldItem: UserTeam, newItem: UserTeam): Boolean {
            return oldItem == newItem
        }
    }
}
