/*
 * Ends loading: stops the shimmer, hides the skeleton layout and shows the content layout. It does
 * the reverse of ViewAppsShowSkeletonAction.
 */
package io.swit.functions.setting

import android.view.View
import io.swit.R

/** Hides the skeleton placeholder and shows the content in the view apps screen. */
internal class ViewAppsShowContent(
    private val fragment: ViewAppsFragment
) : () -> Unit {
    override fun invoke() {
        // requireView throws once the fragment's view is gone, so call this only while the view
        // exists.
        fragment.requireView()
            .findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.apps_skeleton)
            .stopShimmer()
        val liLay = fragment.requireView()
            .findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.skeletonLay)
        liLay.visibility = View.GONE
        val conLay = fragment.requireView()
            .findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.contentLay)
        conLay.visibility = View.VISIBLE
    }
}
