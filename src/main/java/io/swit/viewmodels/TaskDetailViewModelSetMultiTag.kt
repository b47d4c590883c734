/*
 * Builds a tag body with an empty first array and the selected tag IDs, then sends it.
 */
package io.swit.viewmodels

import io.swit.base.database.model.SendTagBody

fun TaskDetailViewModel.setMultiTag(taskID: String, selectTagIDs: List<String>) {
  val tagBody = SendTagBody(taskID, arrayOf(), selectTagIDs.toTypedArray())
  taskRepo.setMultiTags(tagBody)
}
