/*
 * Enters loading: starts the shimmer, shows the skeleton layout and hides the content layout. It
 * does the reverse of ViewAppsShowContent.
 */
package io.swit.functions.setting

import android.view.View
import io.swit.R

/** Shows the skeleton placeholder and hides the content in the view apps screen. */
internal class ViewAppsShowSkeletonAction(
    private val fragment: ViewAppsFragment
) : Function0<Unit> {
    override fun invoke() {
        // Each step looks the views up again through requireView, which throws once the fragment
        // has no view.
        fragment.requireView()
            .findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.apps_skeleton)
            .startShimmer()
        val liLay = fragment.requireView()
            .findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.skeletonLay)
        liLay.visibility = View.VISIBLE
        val conLay = fragment.requireView()
            .findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.contentLay)
        conLay.visibility = View.GONE
    }
}
