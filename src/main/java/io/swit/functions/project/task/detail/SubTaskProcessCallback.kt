/*
 * Processes received sub-tasks through the view model, then loads the processed list into the
 * overview fragment on a launch with zero delay.
 */
package io.swit.functions.project.task.detail

import util.launchDelayed

class SubTaskProcessCallback(
    private val fragment: OverviewInTaskDetailFragment
) : Function1<List<Any>, Unit> {
    override fun invoke(tasks: List<Any>) {
        fragment.taskDetailViewModel.setSubTaskProcess(tasks).let { subTasks ->
            fragment.launchDelayed(0L) { OverviewSubTaskLoader(fragment, subTasks)() }
        }
    }
}
