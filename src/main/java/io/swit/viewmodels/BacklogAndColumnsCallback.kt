/*
 * Forwards every task-bucket load result, whether success or error, unchanged to the view model's
 * backlogAndStatusesObserver through setValue.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskBuckets
import kotlin.jvm.internal.Lambda

internal class BacklogAndColumnsCallback(
    private val viewModel: ProjectViewModel
) : Lambda<Unit>(1), Function1<ResultState<List<TaskBuckets>>, Unit> {
    override operator fun invoke(it: ResultState<List<TaskBuckets>>) {
        viewModel.backlogAndStatusesObserver.setValue(it)
    }
}
