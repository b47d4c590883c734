/*
 * Deletes one asset through the asset view model, taking the workspace ID from the given view flow
 * and the asset ID from the held asset.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Asset
import io.swit.base.database.model.ViewFlowEntity

class DeleteAssetAction(private val fragment: RelatedInTaskDetailFragment, private val asset: Asset): Function1<ViewFlowEntity, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity) {
        fragment.assetViewModel.deleteAsset(
            viewFlow.wsID,
            asset.assetID
        )
    }
}
