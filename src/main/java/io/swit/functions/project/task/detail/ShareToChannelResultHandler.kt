package io.swit.functions.project.task.detail

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

/**
 * Result dispatch for sharing to a channel: hands success and remote errors
 * to their handlers.
 */
internal class ShareToChannelResultHandler(
    private val fragment: TaskDetailShareToDirectChannelFragment
) : Lambda<Unit>(1), Function1<ResultState<Any>, Unit> {
    override fun invoke(state: ResultState<Any>) {
        // Any other state, such as loading, does nothing.
        if (state is ResultState.OnSuccess<*>) {
            // The handlers set fragment results and navigate, so they are run on the UI thread.
            JobRegistry.runOnUiThread(fragment.requireContext(), ShareToChannelSuccessHandler2(fragment))
        } else if (state is ResultState.OnRemoteError) {
            JobRegistry.runOnUiThread(fragment.requireContext(), ShareToChannelFailureHandler(fragment, state))
        }
    }
}
