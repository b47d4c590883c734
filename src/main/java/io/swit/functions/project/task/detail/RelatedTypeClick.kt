/*
 * Checks whether the company allows the chosen related item type: an allowed type runs onMatch, a
 * disallowed one shows the error dialog.
 */
package io.swit.functions.project.task.detail

import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company

internal class RelatedTypeClick(private val relatedType: String,private val onMatch: () -> Unit,private val fragment: RelatedInTaskDetailFragment): (Company?) -> Unit {
    override fun invoke(company: Company?) {
        val showErrorAction: () -> Any? = ShowErrorDialogAction(fragment)
        // A null company, or a type other than approval, message or okr, does nothing at all.
        if (company != null) {
            when (relatedType) {
                "approval" -> {
                    if (company.isConstraint(StringPlaceholderUtil.constraintKey(5))) onMatch() else showErrorAction()
                }

                "message" -> {
                    // Messages depend on the company's chat flag rather than a constraint key.
                    if (company.isChat) onMatch() else showErrorAction()
                }

                "okr" -> {
                    if (company.isConstraint(StringPlaceholderUtil.constraintKey(6))) onMatch() else showErrorAction()
                }
            }
        }
    }
}
