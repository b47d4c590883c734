/*
 * Shows the recent-search header only when there is search history, and sends the list to the
 * fragment's recent adapter.
 */
package io.swit.functions.member

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import io.swit.base.database.model.QuickFindSearchHistory

class MemberTeamSearchListObserver(private val fragment: MemberTeamSearchContainFragment) : (List<*>?) -> Unit {

    override fun invoke(resList: List<*>?) {
        val recentSearchWrapLayout =
            fragment.requireView().findViewById<ConstraintLayout>(R.id.head_lay)
        // The header is hidden for both null and empty lists, so an empty history leaves no blank
        // header.
        recentSearchWrapLayout.visibility =
            if (resList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The list reaches the adapter as it is, including null.
        fragment.recentAdapter.submitList(resList as List<QuickFindSearchHistory>?)
    }
}
