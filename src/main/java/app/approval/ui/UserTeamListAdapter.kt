/*
 * Supplies the row holders for a PagedSelectAdapter of UserTeam items. The base class calls
 * createBinding, which inflates a UserTeamBinding2 into a CheckBoxHolder tied to the listener.
 * Each holder finds its checkbox by the check_box id, and diffs treat teams with the same teamID
 * as one row.
 */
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
import app.databinding.UserTeamBinding2
import app.select.base.PagedSelectAdapter
import io.swit.base.database.model.UserTeam

/**
 * The listener is nullable here but is asserted when the adapter is created, so passing null
 * fails at once.
 */
class UserTeamListAdapter(private var listener: ViewHolderBindListener?) :
    PagedSelectAdapter<UserTeam, BindingViewHolder<out ViewDataBinding>>(diffCallback, listener!!) {
    override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<UserTeamBinding2> {
        val binding = UserTeamBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        // The field stays nullable in its type, so it is asserted again here.
        return UserTeamViewHolder(binding, listener!!)
    }

    class UserTeamViewHolder(binding: UserTeamBinding2, listener: ViewHolderBindListener) :
        CheckBoxHolder<UserTeamBinding2>(binding, 8, listener) {
        override fun getCheckBox(): CheckBox {
            // Throws if the row has no check_box view or if that view is not a CheckBox.
            return itemView.findViewById<View>(R.id.check_box) as CheckBox
        }
    }

    companion object {
        private val diffCallback = UserTeamDiffCallback()
    }

    private class UserTeamDiffCallback : DiffUtil.ItemCallback<UserTeam>() {
        override fun areItemsTheSame(oldItem: UserTeam, newItem: UserTeam): Boolean {
            // Teams with equal teamID are one row, so a renamed team is updated in place.
            return oldItem.teamID == newItem.teamID
        }

        override fun areContentsTheSame(oldItem: UserTeam, newItem: UserTeam): Boolean {
            // A row is rebound when any field that UserTeam's equals compares differs.
            return oldItem == newItem
        }
    }
}
