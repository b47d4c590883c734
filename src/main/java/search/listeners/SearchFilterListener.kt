/*
 * Receives the result of the filter picker for AllSearchFragment, stores the chosen SearchFilter,
 * then posts a history refresh and starts a search. The search uses the current query text and the
 * page the results pager is on.
 */
package search.listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.viewpager2.widget.ViewPager2
import io.swit.R
import io.swit.base.database.model.SearchFilter
import io.swit.functions.main.search.AllSearchFragment

class SearchFilterListener(private val fragment: AllSearchFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the "searchFilter" request is handled; results posted under any other key are
        // ignored.
        if (requestKey != "searchFilter") return
        // A result bundle without a SearchFilter parcelable changes nothing and starts no search.
        val filter = result.getParcelable<SearchFilter>("searchFilter") ?: return
        AllSearchFragment.setSearchFilter(this.fragment, filter)
        AllSearchFragment.postHistoryRefresh(this.fragment)
        // The results pager lookup is cast as non-null, so this throws if the fragment's view is
        // gone when the result arrives.
        AllSearchFragment.runInitialSearch(
            this.fragment,
            AllSearchFragment.getQueryTextOf(this.fragment),
            (this.fragment.`_$_findCachedViewById`(R.id.resultsPager) as ViewPager2).currentItem
        )
    }
}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
