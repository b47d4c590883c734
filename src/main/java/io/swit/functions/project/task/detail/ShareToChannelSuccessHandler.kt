/*
 * After a successful share, returns the selected channel's id under REQUEST_KEY_SHARE_TO_CHANNEL
 * and navigates up. It throws if selectedChannel is unset.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dialog.JobRegistry

internal class ShareToChannelSuccessHandler(private val fragment: TaskDetailShareToChannelFragment) :
        Function1<JobRegistry, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: JobRegistry) {
        fragment.setFragmentResult(
                "REQUEST_KEY_SHARE_TO_CHANNEL",
                bundleOf("chID" to fragment.selectedChannel!!.chID),
        )
        fragment.navigateUp()
    }
}
