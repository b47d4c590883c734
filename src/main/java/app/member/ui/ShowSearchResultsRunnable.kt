/*
 * Swaps the fragment's screen to show result_lay, hide recentRecycler, then call hideKeyBoard on
 * the host activity.
 */
package app.member.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseActivity
import io.swit.functions.member.MemberTeamSearchContainFragment

class ShowSearchResultsRunnable(private val fragment: MemberTeamSearchContainFragment): Runnable {
    override fun run() {
        // requireView throws if the fragment currently has no view, so run only while it does.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.result_lay).visibility =
                View.VISIBLE
        fragment.requireView().findViewById<RecyclerView>(R.id.recentRecycler).visibility =
            View.GONE
        (fragment.activity as BaseActivity).hideKeyBoard()
    }
}
