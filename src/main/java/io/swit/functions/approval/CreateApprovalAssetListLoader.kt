/*
 * Loader that previews at most the first three assets of createApproval.assetList, submitting them
 * as a paged list with a FragmentTaskRunnable built with argument 2.
 */
package io.swit.functions.approval

import app.approval.ui.AssetAdapter
import app.approval.ui.FragmentTaskRunnable
import app.utils.toPagedList

class CreateApprovalAssetListLoader(private val adapter: AssetAdapter, private val fragment: CreateApprovalFragment) : Function0<Unit> {
    override fun invoke() {
        val assets = fragment.createApproval.assetList
        val firstThree = assets.take(3)
        // With five assets, take(3) yields three items and minOf gives 3; with one asset, both
        // give 1, so the count always matches the items.
        adapter.submitList(
            firstThree.toPagedList(minOf(assets.size, 3)),
            FragmentTaskRunnable(fragment, 2)
        )
    }
}
