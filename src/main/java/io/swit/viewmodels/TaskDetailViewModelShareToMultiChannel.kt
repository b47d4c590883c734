/*
 * Shares an attachment to several channels in one repository call; the outcome reaches the caller
 * only through callback.
 */
package io.swit.viewmodels


import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskSharedMultiChannel

fun TaskDetailViewModel.shareToMultiChannel(chIDs: String, id: String, subID: String,
  content: String, callback: (ResultState<Any>) -> Unit) {
  // Splits the comma-separated IDs; attachment_type and body_type keep their defaults.
  val taskSharedChannel = TaskSharedMultiChannel(chIDs.split(",").toTypedArray(), attachment_id = id, attachment_sub_id = subID, content = content)
  taskRepo.shareToMultiChannel(taskSharedChannel, callback)
}
