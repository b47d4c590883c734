/*
 * Resets or closes the content activity on any broadcast, depending on its current navigation
 * destination. The broadcast's contents are never read.
 */
package io.swit.functions.channel.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.navigation.NavOptions
import extensions.runSafely

class ContentActivityReceiver(
    private val activity: ContentActivity,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        activity.runSafely {
            val navController = activity.navController
            // Without a nav controller, nothing happens.
            if (navController != null) {
                // When already on this destination, it navigates to it again and pops the existing
                // entry inclusively, so the destination is rebuilt rather than stacked.
                if (navController.currentDestination?.id == 2131364231) {
                    activity.navController?.let {
                        val optionsBuilder = NavOptions.Builder()
                        optionsBuilder.setPopUpTo(2131364231, true, false)
                        it.navigate(2131364231, null, optionsBuilder.build())
                    }
                } else {
                    activity.finish()
                }
            }
        }
    }
}
