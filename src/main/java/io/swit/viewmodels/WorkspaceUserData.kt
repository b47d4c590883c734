/*
 * Holds a workspace ID, domain, selection flag and search keyword as one immutable value.
 */
package io.swit.viewmodels

data class WorkspaceUserData(val wsID: String,
                             val wsDomain: String,
                             val isSelectedWorkspace: Boolean,
                             val searchKeyword: String)
