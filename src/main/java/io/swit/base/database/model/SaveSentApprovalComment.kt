/*
 * Swaps a locally sent comment for its confirmed copy.
 */
package io.swit.base.database.model

suspend fun CommentRepo.saveSentApprovalComment(callback: (ResultState<Any>) -> Unit, item: Comment, clientID: String) {
    switAppDataBase.commentDao().run {
        // Removes the row stored under clientID before the confirmed row is added.
        deleteComment(clientID)
        // Skips the insert when that cmtID is already stored, so the row is not duplicated.
        if (getByCmtID(item.cmtID) == null) insert(item)
    }
    callback(ResultState.onSuccess(item))
}
