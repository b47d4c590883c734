/*
 * Unwraps task-bucket load results. Only an OnSuccess state passes its response list to the
 * wrapped callback, and any other state is dropped without a call.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskBuckets
import kotlin.jvm.internal.Lambda

internal class BucketListCallback(
    private val callback: Function1<List<TaskBuckets>, Unit>
) : Lambda<Unit>(1), Function1<ResultState<List<TaskBuckets>>, Unit> {
    override operator fun invoke(it: ResultState<List<TaskBuckets>>) {
        if (it is ResultState.OnSuccess) {
            callback(it.response)
        }
    }
}
