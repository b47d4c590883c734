/*
 * Groups a project ID, a status ID and a search keyword, each defaulting to an empty string.
 */
package io.swit.viewmodels

data class StatusData(
    val prjID: String = "",
    val statusID: String = "",
    val searchKeyword: String = "",
)
