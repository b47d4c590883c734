/*
 * Carries workspace, project, expanded state per key and a search keyword for task selection.
 */
package io.swit.viewmodels

data class SelectTaskData(val wsID: String,
                          val prjID: String,
                          val expandMap: Map<String, Boolean>,
                          val searchKeyword: String)
