package ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import io.swit.functions.project.browse.BrowseArchivedProjectFragment

/**
 * Hides the archived-project list's skeleton again (posted by SkeletonShowAction); a no-op once
 * the fragment's view is gone.
 */
class HideSkeletonRunnable(private val fragment: BrowseArchivedProjectFragment) : Runnable {
    override fun run() {
        fragment.view?.findViewById<ConstraintLayout>(R.id.skeletonLay)?.visibility = View.GONE
    }
}
