/*
 * Reacts to the outcome of a task request: success triggers a task reload, a remote error opens an
 * error dialog, and other states are ignored.
 */
package io.swit.functions.project.task.detail

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import kotlin.jvm.internal.Lambda

/**
 * On success reloads the tasks of the entity's workspace; on a remote error shows the error.
 */
internal class TaskDetailResultHandler(
    private val fragment: TaskDetailFragment,
    private val entity: ViewFlowEntity
) : Lambda<Unit>(1), Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        when (state) {
            is ResultState.OnSuccess -> {
                // The workspace comes from the entity, but the project comes from the fragment.
                fragment.taskViewModel.requestTasks(entity.wsID, fragment.projectId)
            }
            is ResultState.OnRemoteError -> {
                // EmptyUnitAction is passed, so closing the dialog triggers nothing else.
                ErrorDialogs.showError(
                    fragment.requireContext(),
                    state.code,
                    EmptyUnitAction
                )
            }
            else -> {}
        }
    }
}
