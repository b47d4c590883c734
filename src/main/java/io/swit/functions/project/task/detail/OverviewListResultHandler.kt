/*
 * Passes a successful result's response to the fragment as its related-task list; every other
 * state is ignored.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ResultState

class OverviewListResultHandler(private val fragment: OverviewInTaskDetailFragment): Function1<ResultState<*>, Unit> {
    override fun invoke(it: ResultState<*>) {
        when (it) {
            is ResultState.OnSuccess -> fragment.submitRelatedTasks(it.response as List<Any>)
        }
    }
}
