/*
 * Scrolls the content list to a position on the main thread, optionally after a delay. It redraws
 * that row when highlighted and can hand off to scrollToItem for a second pass.
 */
package io.swit.functions.channel.content

import kotlinx.coroutines.delay
import io.swit.R
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetCommentPositionCoroutine(private val skipDelay: Boolean, private val delayMillis: Long, private val scrollAfterDelay: Boolean, private val fragment: ContentFragment, private val position: Int, private val highlight: Boolean) {
    suspend operator fun invoke() {
        if (!skipDelay) {
            delay(delayMillis)
        }

        withContext(Dispatchers.Main) {
            fragment.view?.findViewById<RecyclerView?>(R.id.rvContent)?.also {
                // Approval screens scroll one row earlier, so position 5 scrolls to 4.
                it.scrollToPosition(position - (if (fragment.args.callFrom == "approval") 1 else 0 ))
            }
            // Only a highlighted row is redrawn, so its highlight shows at once.
            if (highlight) {
                fragment.adapter.notifyItemChanged(position)
            }
        }

        // This runs after leaving the main context, passing a fixed 100 ms delay.
        if (scrollAfterDelay) {
            fragment.scrollToItem(position, 100L, highlight)
        }
    }
}
