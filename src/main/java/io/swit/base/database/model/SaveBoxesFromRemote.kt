/*
 * Syncs the local box table with a remote box result. Channels, active direct messages and
 * projects are filtered, tagged with a category and gathered into one list. Local boxes that
 * ListDiffUtil finds are not in that list are deleted, then every gathered box is inserted.
 */
package io.swit.base.database.model

import util.ListDiffUtil

internal suspend fun WorkspaceRepo.saveBoxesFromRemote(data: BoxResult) {
    val boxDao = switAppDataBase.boxDao()

    val allInCome = mutableListOf<BoxOfWorkspace>()
    data.channels.forEach {
        // Only active, non-archived channels are kept; the others are left out and so can be
        // deleted below.
        if (it.isActive && !it.isArchive) {
            it.category = "channels"
            allInCome.add(it)
        }
    }

    data.directs.forEach {
        // A DM with a non-empty box ID and status "act" is kept, and its boxID is then replaced
        // with the user ID.
        if (it.boxID.isNotEmpty() && it.status == "act") {
            it.boxID = it.userID
            it.category = "direct_message"
            allInCome.add(it)
        }
    }
    data.projects.forEach {
        if (it.isActive && !it.isArchive) {
            it.category = "projects"
            allInCome.add(it)
        }
    }

    //del all local item which not in income list
    val allLocalBox = boxDao.getAll()
    // Filtering and rewriting above happen first, so this comparison uses the final IDs and
    // categories.
    val needDelete = ListDiffUtil.difference(allLocalBox, allInCome)
    if (needDelete.isNotEmpty()) {
        boxDao.deleteWithSubList(*needDelete.toTypedArray())
    }

    //insert data from income
    val params = allInCome.toTypedArray()
    // Every incoming box is passed, including boxes that already exist locally.
    boxDao.insertWithSubList(*params)
}
