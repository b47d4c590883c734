/*
 * Feeds a LiveData scope with the status list that the filter selects. A non-empty prjID uses the
 * per-project query, and an empty one uses the query without a project ID. Both queries apply
 * searchKeyword.
 */
package io.swit.viewmodels

import androidx.lifecycle.LiveDataScope
import io.swit.base.database.model.SimpleTaskStatus

internal suspend fun LiveDataScope<List<SimpleTaskStatus>>.statusesOfProjectObserver(
    filter: FilterData,
    viewModel: ProjectViewModel
) {
    emitSource(
        if (filter.prjID.isNotEmpty()) {
            viewModel.taskRepo.getObservedSimpleAllStatusByPrjID(
                filter.prjID,
                filter.searchKeyword
            )
        } else {
            viewModel.taskRepo.getObservedSimpleAllStatus(filter.searchKeyword)
        }
    )
}
