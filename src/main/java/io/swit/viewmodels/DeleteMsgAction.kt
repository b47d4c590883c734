/*
 * Deletes a message by uuid: through the comment repository when isComment is true, otherwise
 * through the chat repository.
 */
package io.swit.viewmodels

internal suspend fun FileUploadViewModel.deleteMsgAction(isComment: Boolean, uuid: String) {

    if (!isComment) {
        chatRepo.deleteByChatID(uuid)
    } else {
        commentRepo.deleteComment(uuid)
    }

}
