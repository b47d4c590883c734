/*
 * Suspending lookup of the company by its stored key ID through the fragment's company view model;
 * the result may be null.
 */
package io.swit.functions.project

import io.swit.base.database.model.Company

internal suspend fun setHeaderCompanyLoader(fragment: ProjectInfoFragment): Company? = run {
    val data = Company.getCompanyKeyID()
    fragment.companyViewModel.getCompanyByKeyID(data)
}
