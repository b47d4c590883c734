package app.search.adapter

import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.R
import io.swit.base.database.model.SearchResult
import io.swit.functions.main.search.AllSearchFragment
import io.swit.functions.main.search.AllSearchTabFragment
import listeners.SearchItemListener
import listeners.SearchPagingListener
import listeners.SearchReloadListener

class SearchPagerAdapter(
    fragment: Fragment,
    private val onPagerMoveListener: SearchItemListener,
    private val onLoadMoreListener: SearchPagingListener,
    private val onRefreshListener: SearchReloadListener,
    private var searchKeyword: String,
    private var searchResult: SearchResult,
    private var enabled: Boolean
) : FragmentStateAdapter(fragment) {

    /**
     * One tab fragment is built up front for each tab id, in tab order; createFragment replaces the
     * entry with each new instance, so setTabLoading and updateSearchResult reach the current one.
     */
    private val fragments = AllSearchFragment.tabIDs.map { newTabFragment(it) }.toMutableList()

    private fun newTabFragment(tabID: String) =
        AllSearchTabFragment().also { fragment ->
            fragment.arguments = bundleOf(
                "keyword" to searchKeyword,
                "type" to AllSearchFragment.typeToIndex(tabID)
            )
            // Listeners and the current result are attached right after construction, before the
            // pager shows the fragment.
            AllSearchTabFragment.setItemListener(fragment, onPagerMoveListener)
            AllSearchTabFragment.setPagingListener(fragment, onLoadMoreListener)
            AllSearchTabFragment.setReloadListener(fragment, onRefreshListener)
            AllSearchTabFragment.setSearchResult(fragment, searchResult)
        }

    override fun getItemCount(): Int {
        // The count comes from the title list, not from fragments; both lists must stay the same
        // length or createFragment can index past the end.
        return AllSearchFragment.tabTitleResIds.size
    }

    /**
     * position 위치 탭의 프로그래스바를 표시하거나 숨깁니다. 첫 번째 탭은 제외됩니다.
     */
    fun setTabLoading(value: Boolean, position: Int) {
        // Position 0 is never touched here, so its progress bar keeps whatever visibility it
        // already has.
        if (position != 0) {
            val fragment = fragments.getOrNull(position) as? AllSearchTabFragment
            // Before the fragment has a view, the call does nothing and no loading state is kept
            // for later.
            fragment?.view?.findViewById<ProgressBar>(R.id.progressBar)?.run {
                visibility = if (value) View.VISIBLE else View.GONE
            }
        }
    }

    fun updateSearchResult(sr: SearchResult, position: Int) {
        // The stored result is replaced even when the position is out of range and no tab is
        // updated.
        searchResult = sr
        (fragments.getOrNull(position) as? AllSearchTabFragment)?.run {
            showSearchResult(searchResult)
        }
    }

    /**
     * A new fragment is built each time and stored at its position in place of the previous one.
     */
    override fun createFragment(position: Int) =
        newTabFragment(AllSearchFragment.tabIDs[position]).also { fragments[position] = it }
}
