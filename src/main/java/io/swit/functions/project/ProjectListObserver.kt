/*
 * Acts only on successful results and ignores every other ResultState, so the current list stays
 * on screen.
 */
package io.swit.functions.project

import io.swit.base.database.model.ResultState

// Handles task list load results; refreshes task list and container
internal class ProjectListObserver(
    private val fragment: ProjectInTaskListFragment
) : Function1<ResultState<*>, Unit> {
    override fun invoke(result: ResultState<*>) {
        if (result is ResultState.OnSuccess) {
            // A null response becomes an empty list for the fragment, while the container receives
            // the raw nullable value.
            fragment.setCurrentTasks(result.response as List<Any?>? ?: emptyList<Any>())
            fragment.getContainer()?.setTasks(result.response as List<Any?>?)
            fragment.showTasks()
        }
    }
}
