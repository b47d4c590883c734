/*
 * Finishes a loading state on a view, chosen by mode. Mode 0 stops the shimmer in the child layout
 * and hides it. Any other mode passes the view to p0_2.q.
 */
package app.notification

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.functions.main.noti.NotificationFragment
import sdk.pendo.io.i9.p0_2

class ShimmerHideRunnable(
    private val target: View,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                NotificationFragment.initialPosition
                // Stops the loading shimmer and hides its container
                target.findViewById<ShimmerFrameLayout>(2131365276)?.stopShimmer()
                target.findViewById<ShimmerFrameLayout>(2131365276)?.visibility = View.GONE
            }
            else -> {
                p0_2.q(target)
            }
        }
    }

}
