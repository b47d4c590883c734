/*
 * Builds the related-task section of the task detail overview, stores it on the view model and
 * posts it as a success result.
 */
package io.swit.viewmodels

import io.swit.R
import io.swit.SwitApplication
import io.swit.base.database.model.RelatedTask
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskDetailOverViewCategory

fun TaskDetailViewModel.addRelatedTaskList(inputList: List<RelatedTask>) {
    val relatedTaskList = ArrayList<Any>()
    val applicationResource =
        SwitApplication.appContextHelper.getAppContext().getString(R.string.mob_related_tasks)
    // Uses the open flag stored for this category, or true when the map has no entry yet.
    val category = TaskDetailOverViewCategory(
        applicationResource,
        overViewCategoryOpenMap[TaskDetailOverViewCategory.TYPE_RELATED_TASK] ?: true,
        true,
        TaskDetailOverViewCategory.TYPE_RELATED_TASK
    )
    // The header is added first, so it sits at index 0, ahead of the converted tasks.
    relatedTaskList.add(category)
    inputList.map { task -> with(RelatedTask) { task.toSimpleTask() } }.run {
        relatedTaskList.addAll(this)
    }
    this.relatedTaskList = relatedTaskList
    _relatedTaskListLiveData.postValue(ResultState.onSuccess(relatedTaskList))
}
