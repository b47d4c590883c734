/*
 * Reacts to a loaded company by showing or hiding the OKR group according to a company constraint.
 * It also attaches a click handler to the OKR view that opens OkrNavigation for this project.
 */
package io.swit.functions.project

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.constants.StringPlaceholderUtil
import app.databinding.ProjectBindingBase
import io.swit.base.database.model.Company
import io.swit.base.database.model.Project
import io.swit.util.ViewUtils.onClick

internal class OkrVisibilityUpdater(private val binding: ProjectBindingBase, private val fragment: ProjectInfoFragment, private val project: Project) : Function1<Company?, Unit> {
    override fun invoke(company: Company?) {
        // A null company leaves the group's visibility and click handler unchanged, so nothing is
        // reset when no company is found.
        if (company != null) {
            val group: Group = this.binding.okrGroup
            val visibility = if (company.isConstraint(StringPlaceholderUtil.constraintKey(6))) View.VISIBLE else View.GONE
            group.setVisibility(visibility)
            val okrView: TextView = this.binding.okrView
            // The click handler is attached whether or not the group ends up visible.
            onClick(okrView, OkrNavigation(this.fragment, this.project))
        }
    }
}
