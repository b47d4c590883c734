/*
 * Swaps the loading skeleton for the network error group when a load fails while the skeleton is
 * still visible.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import androidx.constraintlayout.widget.Group
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.base.database.model.ResultState

internal class SkeletonErrorHandler(
    private val fragment: ProjectInTaskListFragment
) : Function1<ResultState<*>, Unit> {
    override fun invoke(resultState: ResultState<*>) {
        val shimmer =
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.taskListSkeletonLay)
        // Both conditions must hold: a failure after the skeleton is already hidden, or any result
        // that is not a failure, changes nothing.
        if (shimmer.visibility == View.VISIBLE && resultState is ResultState.OnFail) {
            // The shimmer is stopped before it is hidden, so its animation does not keep running
            // on a gone view.
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.taskListSkeletonLay)
                .stopShimmer()
            fragment.requireView().findViewById<ShimmerFrameLayout>(R.id.taskListSkeletonLay).visibility =
                View.GONE
            fragment.requireView().findViewById<Group>(R.id.networkErrGroup).visibility =
                View.VISIBLE
        }
    }
}
