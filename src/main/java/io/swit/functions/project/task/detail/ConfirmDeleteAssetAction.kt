package io.swit.functions.project.task.detail

import io.swit.base.database.model.Asset
import viewflow.withViewFlow

class ConfirmDeleteAssetAction(private val fragment: RelatedInTaskDetailFragment, private val asset: Asset): Function0<Unit> {
    override fun invoke() {
        // The delete waits for the view flow, since it needs the workspace ID.
        fragment.withViewFlow(
            fragment.getViewFlowViewModelOf,
            fragment.getViewFlowTypeOf,
            DeleteAssetAction(fragment, asset)
        )
    }
}
