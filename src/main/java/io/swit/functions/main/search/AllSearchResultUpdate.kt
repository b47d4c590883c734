/*
 * Applies one search response for a single tab to the fragment's accumulated search result and
 * refreshes the pager. On success, a refresh replaces the tab's list, while paging appends to it
 * and removes duplicates. The tab's offset and count are then copied from the response through the
 * given property references. A remote error shows an error dialog instead. In every case loading
 * is finished and the tab's loading indicator is updated last.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.RoomUser
import io.swit.base.database.model.SearchMetaCount
import io.swit.base.database.model.SearchMetaOffset
import io.swit.base.database.model.SearchResult
import io.swit.base.database.model.SearchResultContainer
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KMutableProperty1
import app.dialog.ErrorDialogs

internal class AllSearchResultUpdate(
    private val state: ResultState<Any>,
    private val tab: Int,
    private val isRefresh: Boolean,
    private val fragment: AllSearchFragment,
    private val offsetProperty: KMutableProperty1<SearchMetaOffset, String>,
    private val countProperty: KMutableProperty1<SearchMetaCount, Int>,
    private val position: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (state is ResultState.OnSuccess) {
            val result = state.response as SearchResult
            if (!Company.isPremium()) {
                // Member results carry no workspace here; use the first workspace of the filter
                result.member.forEach { search ->
                    val wsID = fragment.searchFilter.ws.firstOrNull() ?: return@forEach
                    (search.data as RoomUser?)?.wsID = wsID
                }
            }
            // The accessor reads and writes this tab's list on any SearchResult, so it serves both
            // the response and the fragment's copy.
            val accessTab = SearchResult.getPropertyTab(tab)
            // When paging, existing [a, b] plus response [b, c] gives [a, b, c]. The check uses
            // the items' own equality.
            val resultItems = if (isRefresh) {
                (accessTab.get(result) as List<Any>)
            } else {
                ((accessTab.get(fragment.searchResult) as Collection<Any>) + (accessTab.get(
                    result
                ) as Iterable<Any>)).distinct()
            }
            // The emptiness check uses the raw response, not the merged list, so an empty refresh
            // also marks the tab in metaCounts.
            if ((accessTab.get(result) as List<Any>).isEmpty()) {
                fragment.metaCounts[tab] = true
            }
            @Suppress("UNCHECKED_CAST")
            accessTab.set(fragment.searchResult, resultItems as List<SearchResultContainer<*>>)
            // Only the offset and count fields picked by the property references change, so other
            // tabs' metadata stays as it was.
            offsetProperty.set(
                fragment.searchResult.metaData.offset,
                offsetProperty.get(result.metaData.offset)
            )
            countProperty.set(
                fragment.searchResult.metaData.cnt,
                countProperty.get(result.metaData.cnt)
            )
            fragment.searchPagerAdapter.updateSearchResult(fragment.searchResult, position)
            // A refresh also pushes the result to page 0, in addition to this tab's position.
            if (isRefresh) fragment.searchPagerAdapter.updateSearchResult(fragment.searchResult, 0)
            fragment.updateResultsHeader(tab)
        } else if (state is ResultState.OnRemoteError) {
            val context = fragment.requireContext()
            ErrorDialogs.showError(context, state.code, NoOpAction3)
        }
        // This runs for success, remote error and any other state alike, so loading always ends.
        fragment.finishLoading()
        fragment.searchPagerAdapter.setTabLoading(fragment.isLoading, position)
    }
}
