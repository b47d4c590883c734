/*
 * Publishes the subtask hierarchy, rebuilt from the task ID history when going back, otherwise
 * fetched from the repository.
 */
package io.swit.viewmodels

fun TaskDetailViewModel.loadSubHierarchy(isBack: Boolean, wsID: String, prjID: String, taskID: String) {
    if (isBack) {
        // An empty list is posted when no hierarchy can be built.
        _subtaskHierarchyObserver.postValue(
            getSubTaskHierarchy(taskIdHistory)
                ?: listOf())
    } else {
        taskRepo.requestSubtaskHierarchy(wsID, prjID, taskID, taskIdHistory) {
            _subtaskHierarchyObserver.postValue(it)
        }
    }
}
