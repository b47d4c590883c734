/*
 * Makes the locally stored comments of one parent match the given list by deleting the missing
 * ones and then inserting the whole list.
 */
package io.swit.base.database.model


suspend fun CommentRepo.saveApprovalComments(parentID: String, data: List<Comment>) {
        switAppDataBase.commentDao().apply {
            // Uses Comment equality, so stored [a,b,c] with data [b,c,d] deletes only a.
            val nonExistingItems = getAllByParentID(parentID) - data
            if (nonExistingItems.isNotEmpty()) deleteWithSubList(*nonExistingItems.toTypedArray())
        }.insertWithSubList(*data.toTypedArray())
}
