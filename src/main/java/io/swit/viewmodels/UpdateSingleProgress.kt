/*
 * Writes a Long single-upload count onto the chat with the given uuid, or onto the matching
 * comment when isComment is true.
 */
package io.swit.viewmodels

suspend fun FileUploadViewModel.updateSingleProgress(isComment: Boolean, uuid: String, progressSize: Long) {
    if (!isComment) {
        chatRepo.updateChat(uuid) {
            it.singleUploadCount = progressSize
            it
        }
    } else {
        // The comment updater works on its receiver and returns that same instance.
        commentRepo.updateComment(uuid) {
            singleUploadCount = progressSize
            this
        }
    }
}
