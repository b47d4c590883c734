package io.swit.functions.project

import io.swit.base.database.model.Company

/**
 * Load company.
 */
internal suspend fun loadCompanyCoroutine(fragment: ProjectContainFragment) =
    fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
