/*
 * Project ID and search value, both defaulting to empty; wsID alone stays mutable.
 */
package io.swit.viewmodels

data class UsersInProjectData(val prjID: String = "",
                              val searchValue: String = "",
                              var wsID: String = "")
