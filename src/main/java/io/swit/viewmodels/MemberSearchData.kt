package io.swit.viewmodels

/**
 * The three lists default to empty, and exceptRoomID defaults to an empty string.
 */
data class MemberSearchData(
    val exceptedUsers: List<String> = ArrayList(),
    val searchTeams: List<String> = ArrayList(),
    val searchUsers: List<String> = ArrayList(),
    var exceptGuest: Boolean = false,
    var exceptRoomID: String = ""
)
