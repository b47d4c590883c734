/*
 * Confirmation callback that defers asset deletion until the fragment's view flow is available,
 * then hands it to DeleteAssetAction along with that flow.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Asset
import utils.runWithViewFlow

class ConfirmDeleteAssetAction(private val fragment: RelatedInTaskDetailFragment, private val asset: Asset): Function0<Unit> {
    override fun invoke() {
        fragment.runWithViewFlow(
            fragment.viewFlowViewModel,
            fragment.viewFlowTypeOf,
            DeleteAssetAction(fragment, asset)
        )
    }
}
