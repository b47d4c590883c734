/*
 * Shares an attachment to several direct rooms in one repository call, reporting through callback.
 */
package io.swit.viewmodels


import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskSharedMultiDirectChannel

fun TaskDetailViewModel.shareToMultiDirectChannel(roomIDs: String, id: String, subID: String,
  content: String, callback: (ResultState<Any>) -> Unit) {
  // Splitting on commas turns "r1,r2" into two room IDs; spaces around commas are not trimmed.
  val taskSharedDirectChannel = TaskSharedMultiDirectChannel(roomIDs.split(",").toTypedArray(), attachment_id = id, attachment_sub_id = subID, content = content)
  taskRepo.shareToMultiDirectChannel(taskSharedDirectChannel, callback)
}
