/*
 * Asks the attachments fragment's asset view model to remove the given preview assets each time
 * the action is invoked.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Asset
import java.util.ArrayList

internal class RemovePreviewAssetsAction(
    private val fragment: CreateApprovalAttachmentsFragment,
    private val assets: ArrayList<Asset>,
) : () -> Unit {

    override fun invoke() {
        fragment.assetViewModel.removePreviewAssets(assets)
    }
}
