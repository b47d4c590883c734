/*
 * Once the company loads, fills the task overview's custom field list and checkbox list from the
 * task. Each is hidden only when the company lacks the constraint and its list is empty.
 */
package io.swit.functions.project.task.detail

import app.constants.StringPlaceholderUtil
import io.swit.base.database.model.Company
import io.swit.base.database.model.UserTask

internal class OverviewCompanyLoadedHandler(
    private val fragment: OverviewInTaskDetailFragment,
    private val task: UserTask,
) : (Company?) -> Unit {
    override fun invoke(company: Company?) {
        // A null company leaves both lists untouched.
        if (company === null) return
        val isCompanyAndLimitCustomField =
            company.isConstraint(StringPlaceholderUtil.constraintKey(34))
        val customFieldInfoList =
            fragment.taskDetailViewModel.getCustomFieldInfoList(userTask = task)
        fragment.submitCustomFields(
            list = customFieldInfoList,
            isHidden = !isCompanyAndLimitCustomField && customFieldInfoList.isEmpty(),
        )

        // check box field
        val checkBoxList =
            fragment.taskDetailViewModel
                .generateCheckBoxList(data = task.task.customFields)
        // Null is submitted in the same case that hides the custom field list above.
        fragment.checkBoxListAdapter
            .submitList(if (!isCompanyAndLimitCustomField && checkBoxList.isEmpty()) null else checkBoxList)
    }
}
