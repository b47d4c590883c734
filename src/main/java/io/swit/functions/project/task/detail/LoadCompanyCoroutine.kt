/*
 * Looks up the current company by its key ID through the company view model, returning the
 * possibly null result.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Company

internal suspend fun TaskDetailFragment.loadCompanyCoroutine(): Company? {
    val company = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
    return company
}
