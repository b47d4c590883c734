/*
 * Holds user and team lists for member search, with guest and room exclusion options.
 */
package io.swit.viewmodels

/**
 * copy() shares these mutable lists with the original.
 */
data class MemberSearchData(
    val exceptedUsers: MutableList<String> = ArrayList(),
    val searchTeams: MutableList<String> = ArrayList(),
    val searchUsers: MutableList<String> = ArrayList(),
    var exceptGuest: Boolean = false,
    var exceptRoomID: String = ""
)
