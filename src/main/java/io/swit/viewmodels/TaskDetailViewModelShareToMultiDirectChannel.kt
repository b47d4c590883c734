package io.swit.viewmodels

import utils.StringUtils

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskSharedMultiDirectChannel

fun TaskDetailViewModel.shareToMultiDirectChannel(roomIDs: String, id: String, subID: String,
  content: String, callback: (ResultState<Any>) -> Unit) {
  // Same shape as channel sharing, but the comma-separated string holds direct-message room IDs.
  val taskSharedDirectChannel = TaskSharedMultiDirectChannel(StringUtils.split(roomIDs, arrayOf(",")).toTypedArray(), null, id, subID, null, content)
  taskRepo.shareToMultiDirectChannel(taskSharedDirectChannel, callback)
}
