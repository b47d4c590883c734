/*
 * Shows at most the first three assets of the draft approval as a paged list sized min(size, 3),
 * submitted with a FragmentUpdateTask; for example, five assets show three.
 */
package io.swit.functions.approval

import app.approval.ui.AssetAdapter
import app.approval.ui.FragmentUpdateTask
import app.utils.toPagedList

class CreateApprovalAssetPager(
    private val pagingAdapter: AssetAdapter,
    private val fragment: CreateApprovalFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.createApproval.assetList.let { list ->
            list.take(3).toPagedList(kotlin.math.min(list.size, 3))
        }.also { pagingAdapter.submitList(it, FragmentUpdateTask(fragment, 1)) }
    }
}
