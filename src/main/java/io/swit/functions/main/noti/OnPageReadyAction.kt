/*
 * When the activity fragment has a pending refresh, scrolls its activity list back to the top
 * after a short delay, then clears the request.
 */
package io.swit.functions.main.noti

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class OnPageReadyAction(
    private val fragment: NotificationHistoryActivityFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.refreshRequested) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                delay(400L)
                // whenStarted suspends until the fragment is at least STARTED, so the scroll waits
                // if the fragment went to the background during the delay.
                fragment.whenStarted {
                    val recyclerView = fragment.view?.findViewById<RecyclerView>(R.id.rvActivity)
                    recyclerView?.layoutManager?.scrollToPosition(0)
                }
            }
        }
        // This is cleared at once, before the delayed scroll runs, so a second call without a new
        // request does nothing.
        fragment.refreshRequested = false
    }
}
