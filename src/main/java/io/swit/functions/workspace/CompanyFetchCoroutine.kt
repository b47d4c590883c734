package io.swit.functions.workspace

import io.swit.base.database.model.Company

/**
 * Fetches company entity
 */
internal suspend fun WorkspaceBuildFragment.fetchCompany() = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
