/*
 * Stores a new room id list in the dialog's search filter as a fresh ArrayList, then hands the
 * same list to autoSelectSingleWorkspace with SearchFilterRoomsProperty.
 */
package io.swit.functions.main.search

import io.swit.functions.main.search.SearchFilterListDialog.Companion.searchFilterOf

internal class RoomsUpdateHandler(private val dialog: SearchFilterListDialog) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        searchFilterOf(dialog).rooms = ArrayList(list)
        dialog.autoSelectSingleWorkspace(property = SearchFilterRoomsProperty, list = list)
    }
}
