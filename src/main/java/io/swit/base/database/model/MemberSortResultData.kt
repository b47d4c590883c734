/*
 * Holds a member list's chosen sort key, one of the TYPE constants, and its direction.
 */
package io.swit.base.database.model

data class MemberSortResultData(
    var sortType: Int = TYPE_DEFAULT,
    var isUpSort: Boolean = true
) {
    companion object {
        val TYPE_DEFAULT = 0
        val TYPE_NAME = 1
        val TYPE_JOB_TITLE = 2
        val TYPE_LEVEL = 3
    }
}
