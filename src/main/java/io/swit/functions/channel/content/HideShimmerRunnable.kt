/*
 * Sets the msgLoadingView overlay to GONE and stops the shimmerLayout animation; with no fragment
 * view or a missing id, that step is skipped by the safe calls.
 */
package io.swit.functions.channel.content

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.R

internal class HideShimmerRunnable(
    private val fragment: ContentFragment,
) : Runnable {
    override fun run() {
        fragment.view?.findViewById<ConstraintLayout>(R.id.msgLoadingView)?.visibility =
            View.GONE
        fragment.view?.findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)
            ?.stopShimmer()
    }
}
