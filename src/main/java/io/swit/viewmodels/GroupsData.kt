/*
 * Key that pairs a workspace ID with a search keyword for group list queries.
 */
package io.swit.viewmodels

data class GroupsData(val wsID: String ,val searchKeyword: String)
