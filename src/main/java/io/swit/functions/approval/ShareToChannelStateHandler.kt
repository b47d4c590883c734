/*
 * Turns a share result into navigation results on the UI thread; any state other than OnSuccess is
 * ignored. On success it first posts a "channel" fragment result. When the screen is its graph's
 * start destination, it sets an activity result and finishes the activity. Otherwise it posts a
 * move-message fragment result and navigates up.
 */
package io.swit.functions.approval

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import extensions.runOnUi
import io.swit.base.database.model.ResultState

/**
 * Reacts to a share request's result; only OnSuccess does anything; it is handled on the main
 * thread.
 */
class ShareToChannelStateHandler(private val fragment: ApprovalShareToChannelFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        fragment.runOnUi {
            if (state is ResultState.OnSuccess) {
                // This result is posted on every success, even with no channel chosen, and it
                // takes its ids from shareRequest rather than from the workspace and chosenChannel
                // read below, so the two can differ.
                fragment.setFragmentResult(
                    "channel",
                    bundleOf("wsID" to fragment.shareRequest.wsId, "chID" to fragment.shareRequest.chId)
                )

                // Selected workspace and channel, empty when none is chosen
                val wsId = fragment.workspace?.wsID ?: ""
                val chId = fragment.chosenChannel?.chID ?: ""

                // When this screen is the start destination of its graph, the result goes back to the activity
                val navController = fragment.findNavController()
                val currentDestination = navController.currentDestination
                // If currentDestination is null, both sides are null and the check is true, so the
                // activity branch runs; a destination with no parent compares its id to null and
                // gets false.
                val isStartDestination = currentDestination?.id == currentDestination?.parent?.startDestinationId

                if (isStartDestination) {
                    // Both ids must be non-empty and activityTemplate non-null for a result to be
                    // set; the activity finishes either way.
                    if (wsId.isNotEmpty() && chId.isNotEmpty()) {
                        fragment.activityTemplate?.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("wsID", wsId)
                                putExtra("chID", chId)
                                putExtra("is_channel", true)
                            }
                        )
                    }
                    fragment.finishBaseActivity()
                } else {
                    // Without both ids, the screen still navigates up but posts no move-message
                    // result.
                    if (wsId.isNotEmpty() && chId.isNotEmpty()) {
                        fragment.setFragmentResult(
                            "REQUEST_KEY_SHARED_MOVE_MESSAGE",
                            bundleOf("wsID" to wsId, "chID" to chId, "is_channel" to true)
                        )
                    }
                    fragment.navigateUp()
                }
            }
        }
    }
}
