package io.swit.base.database.model


/**
 * Converts the RoomChat items to comments and then syncs one parent's stored comments with them,
 * in the same way as the other save helpers.
 */
suspend fun CommentRepo.saveValviDexComments(data: List<RoomChat>, parentID: String, callback: (Boolean) ->  Unit) {
   val items = data.map(Comment.toComment)
      switAppDataBase.commentDao().apply {
          // Compares against the converted items, not the raw RoomChat list.
          val nonExistingItems = getAllByParentID(parentID) - items
          if (nonExistingItems.isNotEmpty()) deleteWithSubList(*nonExistingItems.toTypedArray())
      }.insertWithSubList(*items.toTypedArray())
    callback(true)
}
