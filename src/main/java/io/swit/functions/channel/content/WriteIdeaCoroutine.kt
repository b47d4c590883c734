/*
 * On the main thread, posts an idea_refresh fragment result carrying the three IDs. It then either
 * navigates up or finishes the host activity, depending on isFinishOnly.
 */
package io.swit.functions.channel.content

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WriteIdeaCoroutine(val wsID: String, val chID: String, val msgID: String, val fragment: WriteContentFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            // Any empty ID skips the refresh result, but navigation still happens.
            if (wsID.isNotEmpty() && chID.isNotEmpty() && msgID.isNotEmpty()) {
                fragment.setFragmentResult("idea_refresh", bundleOf("wsID" to wsID, "chID" to chID, "msgID" to msgID))
            }
            if (fragment.fragmentArgs.isFinishOnly) {
                fragment.navigateUp()
            } else {
                fragment.finishBaseActivity()
            }
        }
    }
}
