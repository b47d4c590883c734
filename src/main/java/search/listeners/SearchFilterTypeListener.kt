/*
 * Receives the result of the filter type picker, stores the chosen SearchFilterType, posts a
 * history refresh, then searches the tab again with the current query text. Results under other
 * keys, or without the parcelable, are ignored.
 */
package search.listeners

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.swit.base.database.model.SearchFilterType
import io.swit.functions.main.search.AllSearchFragment

class SearchFilterTypeListener(private val fragment: AllSearchFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (requestKey != "searchFilterType") return
        val filterType = result.getParcelable<SearchFilterType>("searchFilterType") ?: return
        AllSearchFragment.setSearchFilterType(this.fragment, filterType)
        AllSearchFragment.postHistoryRefresh(this.fragment)
        AllSearchFragment.searchTabFromHistory(this.fragment, AllSearchFragment.getQueryTextOf(this.fragment))
    }
}
