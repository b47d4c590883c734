package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

/**
 * Handles the OnRemoteError path of ShareToChannelResultHandler: publishes the error code
 * as a fragment result and navigates up.
 */
internal class ShareToChannelFailureHandler(
    private val fragment: TaskDetailShareToDirectChannelFragment,
    private val state: ResultState<Any>
) : Lambda<Unit>(1), Function1<JobRegistry, Unit> {
    override fun invoke(jobRegistry: JobRegistry) {
        // The cast throws unless the state is OnRemoteError; ShareToChannelResultHandler only
        // builds this handler for that case.
        val code = (state as ResultState.OnRemoteError<*>).code
        fragment.setFragmentResult(
            "REQUEST_KEY_FAIL_SHARE_TO_CHANNEL",
            bundleOf("error_code" to code)
        )
        // Navigation follows the result so the caller receives the error code.
        fragment.navigateUp()
    }
}
