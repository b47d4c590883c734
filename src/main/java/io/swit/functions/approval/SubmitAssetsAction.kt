/*
 * Submits the assets held in a shared Ref to the adapter as a paged list sized to their count,
 * reading the Ref when invoked so later reassignments are picked up.
 */
package io.swit.functions.approval

import app.utils.toPagedList
import io.swit.base.database.model.Asset
import kotlin.jvm.internal.Ref
import app.approval.ui.AssetAdapter

internal class SubmitAssetsAction(
    private val adapter: AssetAdapter,
    private val assets: Ref.ObjectRef<List<Asset>>
) : Function0<Unit> {
    override fun invoke(): Unit = run {
        adapter.submitList(
            assets.element.toPagedList(
                assets.element.size
            )
        )
    }
}
