/*
 * Groups the wsID, prjID and taskID strings into one value with generated equality.
 */
package io.swit.viewmodels

data class AttachmentsData(val wsID: String, val prjID: String, val taskID: String)
