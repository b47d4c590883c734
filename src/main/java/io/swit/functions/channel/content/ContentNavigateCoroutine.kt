/*
 * Suspend callback that runs on the main thread: it steps back in navigation when the content
 * screen was opened from "ideas", and otherwise closes the host activity.
 */
package io.swit.functions.channel.content

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentNavigateCoroutine(private val contentFragment: ContentFragment) :
    suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.Main) {
            if (contentFragment.args.callFrom == "ideas") {
                contentFragment.navigateUp()
            } else {
                contentFragment.finishBaseActivity()
            }
        }
    }
}
