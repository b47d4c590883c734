package io.swit.viewmodels

fun TaskDetailViewModel.loadSubHierarchy(isBack: Boolean, wsID: String, prjID: String, taskID: String) {
    if (isBack) {
        // Going back reads the stored hierarchy for the history, falling back to an empty list
        // when none exists.
        _subtaskHierarchyObserver.value =
            getSubTaskHierarchy(taskIdHistory)
                ?: listOf()
    } else {
        taskRepo.requestSubtaskHierarchy(wsID, prjID, taskID, taskIdHistory) {
            _subtaskHierarchyObserver.value = it
        }
    }
}
