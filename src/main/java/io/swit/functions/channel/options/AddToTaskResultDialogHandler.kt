/*
 * Passes each result state to JobRegistry.runOnUiThread with the fragment's context. The state is
 * wrapped in AddToTaskResultCallback, which calls the fragment's handleResult.
 */
package io.swit.functions.channel.options

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState

internal class AddToTaskResultDialogHandler(
    private val fragment: AddToTaskFragment,
) : (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        JobRegistry.runOnUiThread(
            JobRegistry,
            fragment.requireContext(),
            AddToTaskResultCallback(fragment, state)
        )
    }
}
