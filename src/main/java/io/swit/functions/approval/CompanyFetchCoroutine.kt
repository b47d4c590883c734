/*
 * Suspend extension that loads the company for Company.getCompanyKeyID() through the fragment's
 * company view model.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Company

@Suppress("FunctionName")
internal suspend fun ApprovalDetailFragment.companyFetchCoroutine() =
    getCompanyViewModel().getCompanyByKeyID(Company.getCompanyKeyID())
