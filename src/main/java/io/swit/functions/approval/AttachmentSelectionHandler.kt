/*
 * Hands each received file path to the attachments fragment as its camera picture path.
 */
package io.swit.functions.approval

internal class AttachmentSelectionHandler(
    private val fragment: CreateApprovalAttachmentsFragment
) : Function1<String, Unit> {

    override fun invoke(filePath: String) {
        fragment.setCameraPicturePath(filePath)
    }
}
