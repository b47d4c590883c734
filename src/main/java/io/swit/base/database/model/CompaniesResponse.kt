package io.swit.base.database.model

import M3.b_2

/**
 * Response body holding the list of companies.
 */
data class CompaniesResponse(
    @b_2("company_basic_list")
    val companies: List<Company>,
)
