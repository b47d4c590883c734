/*
 * Looks up the first id of a selection list among the items of the dialog's filter adapter. It
 * turns the matching item into a display title according to its type. The title is then written
 * into the field of the filter's placeHolder that the caller chooses through a property reference.
 */
package io.swit.functions.main.search

import app.binding2.getDmRoomTitle
import io.swit.functions.main.search.SearchFilterListDialog.Companion.filterAdapterOf
import io.swit.functions.main.search.SearchFilterListDialog.Companion.searchFilterOf
import app.select.base.SelectAdapter
import app.search.adapter.SearchResultAdapter2
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.SearchFilterHolder
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import kotlin.reflect.KMutableProperty1

// Shows the title of the first selected item as the placeholder
internal suspend fun setPlaceHolderJob(property: KMutableProperty1<SearchFilterHolder, String>, dialog: SearchFilterListDialog, list: List<String>) {
    val filterHolder = searchFilterOf(dialog)
    // The list must be non-empty, because first() throws on an empty list.
    val id = list.first()
    // Every adapter item must be a SelectableItem for the cast; when no item has the id, or its
    // type is not listed, the placeholder is set to an empty string.
    property.set(filterHolder.placeHolder, when(val selectable = filterAdapterOf(dialog).currentList.firstOrNull { (it as SelectAdapter.SelectableItem).id == id }){
        is Workspace -> selectable.wsName
        is User -> selectable.userName
        is SearchTypeBottomSheetDialog.FilterCheckType -> selectable.text
        is SearchResultAdapter2.SectionItem -> selectable.key
        is SearchResultAdapter2.ChannelItem -> selectable.name
        is DmRoom -> getDmRoomTitle(selectable)
        else -> ""
    })
}
