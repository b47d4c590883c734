/*
 * Bind listener that only checks whether the item of a UserTeamListAdapter.UserTeamViewHolder is a
 * UserTeam; holders of any other type are skipped.
 */
package io.swit.functions.approval

import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.approval.ui.UserTeamListAdapter
import io.swit.base.database.model.UserTeam

class ApprovalItemBinder : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        if (holder is UserTeamListAdapter.UserTeamViewHolder) {
            val isUserTeam = item is UserTeam
        }
    }
}
