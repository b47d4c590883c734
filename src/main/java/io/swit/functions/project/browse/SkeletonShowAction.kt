/*
 * Shows the skeleton placeholder layout and schedules HideSkeletonRunnable on the buttons layout's
 * message queue.
 */
package io.swit.functions.project.browse

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import ui.HideSkeletonRunnable

class SkeletonShowAction(private val fragment: BrowseArchivedProjectFragment) : () -> Unit {
    override fun invoke() {
        // requireView throws if the fragment has no view, so this must run while the fragment's
        // view exists.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.skeletonLay).apply {
            visibility = View.VISIBLE
        }

        // Hide the skeleton view after 2 seconds
        fragment.requireView().findViewById<TextView>(R.id.project_buttons_layout).postDelayed(HideSkeletonRunnable(fragment), 2000L)
    }
}
