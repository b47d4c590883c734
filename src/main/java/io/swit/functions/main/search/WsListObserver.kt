/*
 * Stores a new workspace id list in the dialog's search filter as a fresh ArrayList, then hands
 * the same list to autoSelectSingleWorkspace with the ws property.
 */
package io.swit.functions.main.search

import io.swit.functions.main.search.SearchFilterListDialog.Companion.searchFilterOf

internal class WsListObserver(private val dialog: SearchFilterListDialog) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        searchFilterOf(dialog).ws = ArrayList(list)
        dialog.autoSelectSingleWorkspace(property = WsPropertyAccessor.WS_PROPERTY, list = list)
    }
}
