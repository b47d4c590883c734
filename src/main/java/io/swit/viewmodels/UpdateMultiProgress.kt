/*
 * Writes an integer upload count onto the chat with the given uuid, or onto the matching comment
 * when isComment is true.
 */
package io.swit.viewmodels

suspend fun FileUploadViewModel.updateMultiProgress(isComment: Boolean, uuid: String, progressSize: Int) {
    if (!isComment) {
        chatRepo.updateChat(uuid) {
            it.uploadCount = progressSize
            it
        }
    } else {
        // The comment updater works on its receiver and returns that same instance.
        commentRepo.updateComment(uuid) {
            uploadCount = progressSize
            this
        }
    }
}
