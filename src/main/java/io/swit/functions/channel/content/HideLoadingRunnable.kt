/*
 * Hides the message loading overlay and stops its shimmer; the safe calls make a step do nothing
 * if the fragment has no view or the id is absent.
 */
package io.swit.functions.channel.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.R

internal class HideLoadingRunnable(
    private val fragment: ContentFragment,
) : Runnable {
    override fun run() {
        fragment.view?.findViewById<ConstraintLayout>(R.id.msgLoadingView)?.visibility =
            View.GONE
        fragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
            ?.stopShimmer()
    }
}
