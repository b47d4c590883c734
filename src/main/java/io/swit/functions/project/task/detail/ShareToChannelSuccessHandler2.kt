/*
 * Runs on the UI thread once sharing succeeds; it sends the chosen channel back to the caller and
 * then leaves the screen.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.JobRegistry
import io.swit.base.database.model.Company
import kotlin.jvm.internal.Lambda

/**
 * Handles the OnSuccess path of ShareToChannelResultHandler: publishes the selected
 * channel as a fragment result and navigates up.
 */
internal class ShareToChannelSuccessHandler2(
    private val fragment: TaskDetailShareToDirectChannelFragment
) : Lambda<Unit>(1), ((JobRegistry) -> Unit) {
    override fun invoke(job: JobRegistry) {
        val selectedChannel = fragment.selectedChannel
        // The !! throws if no channel was selected before the success arrives.
        val chID = selectedChannel!!.chID
        // is_channel is true only for non-premium companies.
        val isChannel = !Company.isPremium()
        val channelResultBundle = bundleOf(
            "chID" to chID,
            "is_channel" to isChannel
        )
        fragment.setFragmentResult(
            "REQUEST_KEY_SHARE_TO_CHANNEL",
            channelResultBundle
        )
        // The result is set before navigating up so the caller can receive it.
        fragment.navigateUp()
    }
}
