/*
 * Syncs each present part of a workspace's channel result into local storage, then stores the
 * channel sort order.
 */
package io.swit.base.database.model

suspend fun ChannelRepo.syncChannelAndInsertInternal(result: ChannelResult, wsID: String) {
    result.channels?.let {
        syncAndInsertChannel(it, wsID)
    }
    result.folders?.let {
        syncAndInsert(it, wsID)
    }
    result.favorites?.let {
        syncAndInsertWithFavorite(it, wsID)
    }
    // Uses the folder whose ID is wsID plus "na" and whose type is "none"; an empty list if
    // absent.
    val folderChannels = result.folders?.find { it.fldID == "${wsID}na" && it.type == "none" }?.folderChannels ?: emptyList()

    // a single favorite folder without channels yields no favorite sort order
    val favoriteIDs = if (result.favorites?.find { it.fldID == "${wsID}fav" }?.folderChannels.isNullOrEmpty() && result.favorites?.size == 1) emptyList() else result.favorites?.map { it.fldID }

    // Missing favorites or DM sort are passed as empty lists.
    channelSortInsert(wsID, folderChannels, favoriteIDs ?: emptyList(), result.dmSort?.toList() ?: emptyList(), emptyList())
}
