/*
 * Bundles three string IDs, each defaulting to empty, compared by value.
 */
package io.swit.viewmodels

data class SubtaskData(val wsID: String = "",
                                    val prjID: String = "",
                                    val taskID: String = "")
