/*
 * Submits the given assets to the adapter as one paged list sized to the whole list.
 */
package io.swit.functions.approval

import app.approval.ui.AssetAdapter
import io.swit.base.database.model.Asset
import app.utils.toPagedList

internal class SubmitAssetsAction2(
    private val submitter: AssetAdapter,
    private val assets: List<Asset>?,
) : () -> Unit {

    override fun invoke() {
        // A null asset list submits null.
        submitter.submitList(assets?.let { it.toPagedList(it.size) })
    }
}
