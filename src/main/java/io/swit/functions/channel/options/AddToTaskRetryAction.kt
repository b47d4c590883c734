/*
 * JobRegistry callback that hands the captured result to handleResult with isApproval set to true,
 * unlike AddToTaskResultCallback.
 */
package io.swit.functions.channel.options

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState

internal class AddToTaskRetryAction(
    private val fragment: AddToTaskFragment,
    private val resultState: ResultState<Any>,
) : (JobRegistry) -> Unit {
    override fun invoke(it: JobRegistry) {
        fragment.handleResult(resultState, isApproval = true)
    }
}
