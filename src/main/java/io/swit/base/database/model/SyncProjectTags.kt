/*
 * Passes the tags' IDs to the DAO's sync method, inserts the tags, then runs the callback.
 */
package io.swit.base.database.model

// save project's tag into database
internal suspend fun ProjectRepo.syncProjectTags(callback: () -> Unit, items: ArrayList<ProjectTag>) =
    switAppDataBase.projectTagDao().let {
        it.syncTagFromRemoteData(items.map { item -> item.tagID })
        it.insert(*items.toTypedArray())
        callback.invoke()
    }
