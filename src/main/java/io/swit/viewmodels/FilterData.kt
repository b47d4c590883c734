/*
 * Holds a project ID and search keyword, and both can be omitted.
 */
package io.swit.viewmodels

data class FilterData(
    val prjID: String = "",
    val searchKeyword: String = "",
)
