package io.swit.functions.project.task.detail

import extensions.launchInFragment

class SubTaskProcessCallback(
    private val fragment: OverviewInTaskDetailFragment
) : Function1<List<SubtaskData>, Unit> {
    /**
     * The list returned by setSubTaskProcess, not the incoming one, is what gets loaded, with zero
     * delay.
     */
    override fun invoke(tasks: List<SubtaskData>) {
        fragment.taskDetailViewModel.setSubTaskProcess(tasks).let { subTasks ->
            fragment.launchInFragment(0L, OverviewSubTaskLoader(fragment, subTasks))
        }
    }
}
