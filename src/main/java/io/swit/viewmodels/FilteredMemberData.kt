/*
 * Holds member IDs, a group name and a keyword; only the keyword must be passed.
 */
package io.swit.viewmodels

data class FilteredMemberData(
    val userIDs: List<String> = listOf(),
    val searchKeyword: String,
    val groupName: String = ""
)
