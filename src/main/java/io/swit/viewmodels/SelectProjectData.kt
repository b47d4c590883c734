/*
 * Carries workspace, project, open-state flags, my-task mode and optional search for project
 * selection.
 */
package io.swit.viewmodels

data class SelectProjectData(val wsID: String = "",val prjID: String = "",val isPubOpen: Boolean,val isPriOpen: Boolean, val isMyTask: Boolean = false, val search : String? = null)
