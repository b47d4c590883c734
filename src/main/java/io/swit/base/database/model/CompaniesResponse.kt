package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Response body holding the list of companies.
 */
data class CompaniesResponse(
    @SerializedName("company_basic_list")
    val companies: List<Company>,
)
