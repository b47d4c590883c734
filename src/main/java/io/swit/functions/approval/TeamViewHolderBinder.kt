package io.swit.functions.approval

import io.swit.R
import app.approval.ui.UserTeamListAdapter
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.database.model.UserTeam

/**
 * Binds the UserTeam data onto the team adapter item view.
 */
class TeamViewHolderBinder(
    private val fragment: BaseDestinationDialogFragment<*>,
    private val teamSelection: Lazy<String>
) : ViewHolderBindListener {

    /**
     * Binding handler.
     *
     * @param holder [BindingViewHolder]<[ViewDataBinding]>
     * @param _item [Any]
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {

        // Only team view holders bound to a UserTeam are customized.
        if (holder is UserTeamListAdapter.UserTeamViewHolder && _item is UserTeam) {

            // Holders and items of other types are left unchanged, so recycled views can keep
            // state from earlier binds.
            holder.itemView.run {

                // The item view of the currently selected team is not clickable.
                isClickable = _item.teamID != teamSelection.value

                // Tint the checkbox of the currently selected team.
                if (_item.teamID == teamSelection.value) {

                    // The tint is only set for the selected team. A recycled holder keeps that
                    // tint when it is later bound to another team.
                    val checkBox = findViewById<AppCompatCheckBox>(R.id.cb_team_checked)

                    val tintColor = fragment.binding.root.context.getColor(R.color.textColorPrimaryDark)
                    checkBox.buttonTintList = ColorStateList.valueOf(tintColor)
                }

                // Always show the team hierarchy name.
                with(findViewById<TextView>(R.id.tvTeamHierarchyName)) {
                    // The hierarchy name is always shown. The main-department tag below is toggled
                    // both ways, so it stays correct on recycling.
                    visibility = View.VISIBLE
                }

                // Show the primary tag only for the main department.
                with(findViewById<TextView>(R.id.primaryTag)) {
                    visibility = if (_item.isMainDept) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
