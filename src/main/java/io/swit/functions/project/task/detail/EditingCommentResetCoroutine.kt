/*
 * Clears the comment editing state of a task detail fragment.
 */
package io.swit.functions.project.task.detail

import io.swit.viewmodels.EditingCommentData

internal suspend fun editingCommentResetCoroutine(`$fragment`: TaskDetailFragment) {
  // The value has null as its first field and both flags false.
  `$fragment`.commentViewModel.commentEditingObserver.setValue(EditingCommentData(null, false, false))
}
