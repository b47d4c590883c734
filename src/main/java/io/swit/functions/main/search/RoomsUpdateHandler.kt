package io.swit.functions.main.search

import io.swit.functions.main.search.SearchFilterListDialog.Companion.searchFilterOf

/**
 * Saves the chosen room ids into the filter, then lets the dialog auto-select a workspace when
 * that applies.
 */
internal class RoomsUpdateHandler(private val f: SearchFilterListDialog) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        // Copies the list so later changes to the caller's list do not reach the filter.
        searchFilterOf(f).rooms = ArrayList(list)
        f.autoSelectSingleWorkspace(property = SearchFilterRoomsProperty, list = list)
    }
}
