/*
 * Runs on the UI thread after sharing fails: it publishes the remote error code as "error_code"
 * under REQUEST_KEY_FAIL_SHARE_TO_CHANNEL, then navigates up.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState

internal class ShareToChannelErrorHandler(
    private val fragment: TaskDetailShareToChannelFragment,
    private val state: ResultState<*>,
) : Function1<JobRegistry, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: JobRegistry) {
        // The state must be an OnRemoteError; ShareToChannelStateHandler builds this handler only
        // in that case.
        fragment.setFragmentResult(
            "REQUEST_KEY_FAIL_SHARE_TO_CHANNEL",
            bundleOf(
                "error_code" to (state as ResultState.OnRemoteError<*>).code,
            ),
        )
        fragment.navigateUp()
    }
}
