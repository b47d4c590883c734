/*
 * When run, shows the error dialog for a remote error's code, with NoOpAction as its callback.
 * resultState must be a ResultState.OnRemoteError, or the cast throws.
 */
package app.channel.content

import app.dialog.ErrorDialogs
import io.swit.base.database.model.ResultState
import io.swit.functions.channel.content.ContentFragment

// Helper class for remote error dialog
class ShowRemoteErrorTask(
    private val fragment: ContentFragment,
    private val resultState: ResultState<*>
) : Runnable {
    override fun run() {
        val errorDialogs = ErrorDialogs
        val ctx = fragment.requireContext()
        val errorCode = (resultState as ResultState.OnRemoteError<*>).code
        errorDialogs.showError(ctx, errorCode, NoOpAction)
    }
}
