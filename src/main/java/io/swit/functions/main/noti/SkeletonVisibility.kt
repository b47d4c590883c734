package io.swit.functions.main.noti

import android.view.View
import androidx.constraintlayout.widget.Group
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.R

internal fun applySkeletonVisibility(
    active: Boolean,
    fragment: NotificationHistoryActivityFragment
) {
    val shimmer = fragment.view?.findViewById<ShimmerFrameLayout>(
        R.id.sklLoading
    )
    // Shimmer animation runs only while it is visible, so stopping it when hidden saves frames.
    if (active) shimmer?.startShimmer() else shimmer?.stopShimmer()
    shimmer?.visibility = if (active) View.VISIBLE else View.GONE

    // The empty state is shown only when loading is done and the list has no items
    val emptyGroup = fragment.view?.findViewById<Group>(R.id.groupEmpty)
    // A null item list counts as empty, so the empty state also shows before any data arrives.
    val adapterHasItems = fragment.adapter.currentList.isNullOrEmpty() == false
    val showEmpty = !active && !adapterHasItems

    emptyGroup?.visibility = if (showEmpty) View.VISIBLE else View.GONE
}
