/*
 * Exposes the repository's live subtask list for subtaskData.taskID to a liveData builder through
 * emitSource.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope

import io.swit.base.database.model.SimpleTask

suspend fun TaskDetailViewModel.subtasksObserver(subtaskData: SubtaskData, liveDataScope:
LiveDataScope<List<SimpleTask>>) {
  liveDataScope.emitSource(taskRepo.getSubtasksByTaskID(subtaskData.taskID))
}
