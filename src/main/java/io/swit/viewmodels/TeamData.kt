/*
 * Carries a search keyword plus mutable isOrgChart and wsID settings.
 */
package io.swit.viewmodels

data class TeamData(
    val searchKeyWord: String,
    var isOrgChart: Boolean = false,
    var wsID: String = ""
)
