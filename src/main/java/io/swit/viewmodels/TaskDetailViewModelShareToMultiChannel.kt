package io.swit.viewmodels

import utils.StringUtils

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskSharedMultiChannel

fun TaskDetailViewModel.shareToMultiChannel(chIDs: String, id: String, subID: String,
  content: String, callback: (ResultState<Any>) -> Unit) {
  // Splits the comma-separated IDs; the two null fields are left for the repository or server to
  // fill.
  val taskSharedChannel = TaskSharedMultiChannel(StringUtils.split(chIDs, arrayOf(",")).toTypedArray(), null, id, subID, null, content)
  taskRepo.shareToMultiChannel(taskSharedChannel, callback)
}
