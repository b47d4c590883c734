/*
 * Shows or hides the mention history fragment's shimmer skeleton, together with its empty-result
 * group.
 */
package io.swit.functions.main.noti

import android.view.View
import androidx.constraintlayout.widget.Group
import com.facebook.shimmer.ShimmerFrameLayout
import io.swit.R

class SkeletonVisibilityCoroutine(
    private val visible: Boolean,
    private val fragment: NotificationHistoryMentionFragment
) {
    operator fun invoke() {
        fragment.apply {
            (view?.findViewById<ShimmerFrameLayout>(R.id.shimmerFrameNBMF))?.apply {
                // The shimmer animation starts or stops along with the skeleton's visibility.
                if (visible) startShimmer() else stopShimmer()
                visibility = if (visible) View.VISIBLE else View.GONE
            }

            (view?.findViewById<Group>(R.id.groupEmptyResultFMM))?.apply {
                val isEmpty = mentionAdapter.currentList.isNullOrEmpty()
                // The empty-result group is shown only when the skeleton is hidden and the adapter
                // list is null or empty, so it never overlaps the skeleton.
                visibility = if (!visible && isEmpty) View.VISIBLE else View.GONE
            }
        }
    }
}
