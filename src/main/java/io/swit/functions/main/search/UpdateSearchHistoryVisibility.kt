/*
 * Given the loaded company, decides whether the create-workspace teaching group and the
 * contact-support row are visible, and gives both the same state. In mode 0 they show only when
 * the company has search history and the search history note is visible. In any other mode the
 * company's search history flag alone decides. A null company leaves both views as they are.
 */
package io.swit.functions.main.search

import io.swit.R
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import io.swit.base.database.model.Company

class UpdateSearchHistoryVisibility(
    private val mode: Int,
    private val fragment: AllSearchTabFragment
) : (Company?) -> Unit {

    override fun invoke(company: Company?) {
        if (company != null) {
            // Starts hidden; for example, mode 0 with isSearchHistory false results in GONE.
            var shouldShow = false
            if (mode == 0) {
                // In the default mode the note is shown only while the history note is visible
                if (company.isSearchHistory) {
                    val history = fragment.view
                        ?.findViewById<ConstraintLayout>(R.id.clSearchHistoryNote)
                    // A missing note counts as not visible, so the views are hidden.
                    shouldShow = history != null && history.visibility == View.VISIBLE
                }
            } else {
                shouldShow = company.isSearchHistory
            }
            // Each view is looked up on its own and skipped if it is not found, including when the
            // fragment has no view.
            val group = fragment.view?.findViewById<Group>(R.id.grpTeachingForCreateWsNote)
            if (group != null) {
                group.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
            val contact = fragment.view
                ?.findViewById<LinearLayout>(R.id.llContactSupport)
            if (contact != null) {
                contact.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }
        }
    }
}
