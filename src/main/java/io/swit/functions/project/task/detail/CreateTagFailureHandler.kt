/*
 * Undoes the earlier add of a tag to the fragment's selectedUserIds when tag creation ends in any
 * state other than success.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ResultState

internal class CreateTagFailureHandler(
    private val fragment: OverviewInTaskDetailFragment,
    private val tag: String,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state !is ResultState.OnSuccess<*>) {
            fragment.selectedUserIds.remove(tag)
        }
    }
}
