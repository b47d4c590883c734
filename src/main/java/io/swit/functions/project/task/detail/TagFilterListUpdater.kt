/*
 * Submits tags or projects to the tag adapter, sorted by FilterCheckComparator, each marked
 * checked when its name is among the selected IDs.
 */
package io.swit.functions.project.task.detail

import app.nav.args.FilterCheckComparator
import io.swit.base.database.model.TagOrProject

class TagFilterListUpdater(
    private val fragment: OverviewInTaskDetailFragment
) : Function1<List<TagOrProject>?, Unit> {
    override fun invoke(fullList: List<TagOrProject>?) {
        // A null input submits null; the flags are set on the original items themselves.
        fragment.tagAdapter.submitList(fullList?.onEach {
            it.isFilterCheck = fragment.selectedUserIds.contains(it.name)
        }?.sortedWith(FilterCheckComparator()))
    }
}
