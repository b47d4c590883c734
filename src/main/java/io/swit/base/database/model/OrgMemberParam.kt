/*
 * Holds member-list query options; defaults request page 1 of up to 10000 rows, sorted by
 * user_name ascending.
 */
package io.swit.base.database.model

@Suppress("SpellCheckingInspection","RedundantSuppression")
data class OrgMemberParam constructor(
    val page :Int = 1,
    var count: Int = 10000,
    var teamId: String = "",
    var sortField: String= "user_name",
    var sortOrder: String= "asc",
    var memberShipStatus: String = "all",
    var searchQuery: String = "",
)
