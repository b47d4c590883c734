/*
 * Suspends to look up the current company by its company key ID.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Company

suspend fun CreateApprovalFragment.createApprovalAlertLimitCoroutine() =
    companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
