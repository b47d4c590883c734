/*
 * Routes the share-to-channel result to the UI thread: success runs ShareToChannelSuccessHandler,
 * a remote error runs ShareToChannelErrorHandler with the state, and any other state is ignored.
 */
package io.swit.functions.project.task.detail

import app.dialog.JobRegistry
import io.swit.base.database.model.ResultState

internal class ShareToChannelStateHandler(
    private val fragment: TaskDetailShareToChannelFragment,
) : Function1<ResultState<*>, Unit> {
    override fun invoke(it: ResultState<*>) {
        when (it) {
            is ResultState.OnSuccess<*> -> {
                // requireContext throws if the fragment is detached when the result arrives.
                JobRegistry.runOnUiThread(
                    o = JobRegistry,
                    fragment.requireContext(),
                    ShareToChannelSuccessHandler(fragment),
                )
            }
            is ResultState.OnRemoteError -> {
                JobRegistry.runOnUiThread(
                    o = JobRegistry,
                    fragment.requireContext(),
                    ShareToChannelErrorHandler(fragment, it),
                )
            }
        }
    }
}
