package io.swit.functions.approval

import io.swit.R
import androidx.core.os.bundleOf

/**
 * Navigates to the approval attachments destination when the given list is empty.
 */
internal class AttachmentsNavigationHandler(private val fragment: CreateApprovalFragment) : (ArrayList<*>) -> Unit {

    /**
     * The argument is used only for its size. A non-empty list does nothing, and the view model's
     * asset list is passed rather than this list.
     */
    override fun invoke(attachmentsList: ArrayList<*>) {

        // Only navigate when the list has no items.
        if (attachmentsList.size == 0) {

            // Get the list of assets from the request being written.
            val viewModelAssetList = fragment.createApproval.assetList

            // Create the destination arguments bundle using the current asset list.
            val attachmentsBundle = bundleOf("approvalAttachments" to viewModelAssetList)

            // Navigate to the file attachments destination.
            fragment.navigate(R.id.approvalAttachments, attachmentsBundle)
        }
    }
}
