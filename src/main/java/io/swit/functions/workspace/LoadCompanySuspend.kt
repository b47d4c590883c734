/*
 * Suspends to fetch the company stored under Company's shared key ID.
 */
package io.swit.functions.workspace

import io.swit.base.database.model.Company

suspend fun LoadCompanySuspend(
    fragment: MyWorkspacesFragment
) = fragment.companyViewModel.getCompanyByKeyID(
    Company.getCompanyKeyID()
)
