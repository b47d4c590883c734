/*
 * Switches the search screen between its empty-query and typed-query states for the given text. It
 * then builds the localized "search for" title with the query in bold. Placeholder, result-state,
 * filter and recents views are hidden in both states. The result list, the empty-search layout,
 * the title and the load group depend on whether the text is empty.
 */
package io.swit.functions.main.search

import io.swit.R
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.customviews.SwitCustomSearchView
import kotlin.jvm.internal.Lambda

internal class AllSearchHighlightQuery(
    private val fragment: AllSearchFragment,
    private val text: CharSequence
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.view?.findViewById<RecyclerView?>(R.id.rvPlaceholderChat)?.visibility = View.GONE
        fragment.view?.findViewById<ConstraintLayout?>(R.id.cl_result_states)?.visibility = View.GONE
        fragment.view?.findViewById<ConstraintLayout?>(R.id.groupFilter)?.visibility = View.GONE
        fragment.view?.findViewById<ImageView?>(R.id.ic_recents)?.visibility = View.GONE
        // An empty query shows the result list and the empty-search layout and hides the title. A
        // non-empty query does the reverse.
        val isEmpty = text.isEmpty()
        fragment.view?.findViewById<RecyclerView?>(R.id.rv_search_result)?.visibility =
            if (isEmpty) View.VISIBLE else View.GONE
        fragment.view?.findViewById<ConstraintLayout?>(R.id.clEmptySearch)?.visibility =
            if (isEmpty) View.VISIBLE else View.GONE
        fragment.view?.findViewById<TextView?>(R.id.tvEmptyTitle)?.visibility =
            if (isEmpty) View.GONE else View.VISIBLE
        // This block runs only when the fragment has a view and the group is found, so requireView
        // inside it cannot hit a missing view.
        fragment.view?.findViewById<Group?>(R.id.load_group)?.apply {
            // The load group shows only for an empty query while the search view lacks focus and
            // the user is not a guest.
            visibility = if (isEmpty && !fragment.requireView().findViewById<SwitCustomSearchView>(R.id.pv_search_view).hasFocus() && !fragment.isGuest) View.VISIBLE else View.GONE
        }
        val querySearch = fragment.getString(R.string.mob_search_for, text)
        val spannableString = SpannableStringBuilder(querySearch)
        // Bold the query where it sits in the localized text: at the start or at the end
        if (querySearch.startsWith(text)) {
            // With the query "cat" at the start, characters 0 to 3 are bolded.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // When the query does not start the text, the span covers its last text.length
            // characters. For example, a 20-character text with a 5-character query bolds 15 to
            // 20.
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                querySearch.length - text.length,
                querySearch.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        fragment.view?.findViewById<TextView?>(R.id.tvEmptyTitle)?.text = spannableString
    }
}
