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

    private var defaultTint: ColorStateList? = null
    private var defaultTintCaptured = false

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
                val checkBox = findViewById<AppCompatCheckBox>(R.id.cb_team_checked)
                if (!defaultTintCaptured) {
                    defaultTint = checkBox.buttonTintList
                    defaultTintCaptured = true
                }
                if (_item.teamID == teamSelection.value) {

                    // The tint is set for the selected team and restored to the default for
                    // other teams, so recycled holders do not keep it.
                    val tintColor = fragment.binding.root.context.getColor(R.color.textColorPrimaryDark)
                    checkBox.buttonTintList = ColorStateList.valueOf(tintColor)
                } else {
                    checkBox.buttonTintList = defaultTint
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
