/*
 * Runnable that refreshes the template picker's empty state once a paged list arrives. It formats
 * the empty message with the current search keyword. It shows the empty group only when the new
 * page and the adapter's current list are both empty, and it can optionally scroll the template
 * list back to the top. It must run while the fragment's view exists, because the lookup returns
 * null otherwise and the non-null casts throw.
 */
package app.approval.ui
import androidx.paging.PagedList

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.approval.ApprovalSelectTemplateFragment

class ApprovalEmptyStateUpdater(
    val fragment: ApprovalSelectTemplateFragment,
    val pagingData: PagedList<*>,
    val shouldScrollToTop: Boolean
) : Runnable {

    override fun run() {
        // A keyword that was never set falls back to an empty string, so the message is formatted
        // with no keyword rather than with null.
        val queryText = ApprovalSelectTemplateFragment.getViewModelFor(fragment).approvalTemplateKeywordLiveData.value ?: ""
        val emptyText = fragment.getString(
            2132020300, // empty-result message that includes the keyword
            queryText
        )
        (fragment.`_$_findCachedViewById`(R.id.emptyItemDescTv) as TextView).text = emptyText

        (fragment.`_$_findCachedViewById`(R.id.emptyGroup) as Group).visibility =
            if (pagingData.isEmpty() && ApprovalSelectTemplateFragment.getTemplateAdapterFor(fragment).currentList.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The scroll happens after the text and visibility updates; when false, the list keeps its
        // position.
        if (shouldScrollToTop) {
            (fragment.`_$_findCachedViewById`(R.id.rvTemplateList) as RecyclerView).scrollToPosition(0)
        }
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
