package io.swit.functions.approval

import io.swit.base.database.model.Asset

import java.util.ArrayList

/**
 * Removes the given assets from the preview adapter and clears the fragment's preview asset list.
 */
internal class ClearPreviewAssetsAction(
    private val fragment: CreateApprovalFragment,
    private val assets: ArrayList<Asset>
) : () -> Unit {

    /**
     * Removes from the adapter first, then clears the fragment list; passing that same list as
     * assets would empty it before the adapter saw it.
     */
    override fun invoke() {
        fragment.previewAdapter.removePreviewAssets(assets)
        fragment.previewAssets.clear()
    }
}
