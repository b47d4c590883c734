package io.swit.functions.project

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask

/**
 * Hands the project's loaded tasks to the calendar pages, so each day cell shows the tasks due on it.
 */
internal class ProjectCalendarLayoutHandler(private val fragment: ProjectInCalendarFragment) : (ResultState<List<Any>>) -> Unit {
    override fun invoke(state: ResultState<List<Any>>) {
        val tasks = (state as? ResultState.OnSuccess)?.response ?: return
        fragment.calendarAdapter.updateTasks(tasks.filterIsInstance<SimpleTask>())
    }
}
