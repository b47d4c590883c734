package io.swit.base.database.model


/**
 * Syncs one parent's stored comments with the given list, then reports success through the
 * callback.
 */
suspend fun CommentRepo.saveComments(
        parentID: String,
        data: List<Comment>,
        callback: (Boolean) -> Unit) {
    // apply returns the DAO, so the insertion runs on the same DAO after the deletions.
    switAppDataBase.commentDao().apply {
        val nonExistingItems = getAllByParentID(parentID) - data
        if (nonExistingItems.isNotEmpty()) deleteWithSubList(*nonExistingItems.toTypedArray())
    }.insertWithSubList(*data.toTypedArray())
    // Runs only if every earlier database step finished without throwing.
    callback(true)
}
