/*
 * Puts the files screen into its loading state: starts the skeleton shimmer, shows the skeleton
 * layout and hides the asset RecyclerView.
 */
package io.swit.functions.setting

import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import app.dialog.JobRegistry
import io.swit.R

/** Shows the skeleton placeholder and hides the asset list. */
private class ViewFilesShowSkeletonAction(
    private val fragment: ViewFilesFragment
) : Function1<JobRegistry, Unit> {
    override fun invoke(jobRegistry: JobRegistry) {
        // requireView throws when the fragment has no view, so this must run while the view
        // exists.
        fragment.requireView()
            .findViewById<ShimmerFrameLayout>(R.id.skeleton)
            .startShimmer()
        val liLay = fragment.requireView()
            .findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.assetSkeletonLay)
        liLay.visibility = View.VISIBLE
        val list = fragment.requireView()
            .findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.assetsRecycler)
        list.visibility = View.GONE
    }
}
