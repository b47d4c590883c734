/*
 * Fetches the current company record, keyed by Company.getCompanyKeyID(), through the fragment's
 * company view model.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Company

internal suspend fun checkPlan(fragment: RelatedInTaskDetailFragment): Any? {
    return fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
