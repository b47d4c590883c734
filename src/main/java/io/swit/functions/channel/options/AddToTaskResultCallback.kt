/*
 * JobRegistry callback that ignores the registry and passes the captured result state to the
 * fragment's handleResult.
 */
package io.swit.functions.channel.options

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState

internal class AddToTaskResultCallback(
    private val fragment: AddToTaskFragment,
    private val resultState: ResultState<Any>,
) : (JobRegistry) -> Unit {
    override fun invoke(it: JobRegistry) {
        fragment.handleResult(resultState)
    }
}
