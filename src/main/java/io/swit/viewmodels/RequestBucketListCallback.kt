/*
 * A shared one-argument callback that accepts a bucket list and takes no action.
 */
package io.swit.viewmodels

import io.swit.base.database.model.TaskBuckets
import kotlin.jvm.internal.Lambda

internal object RequestBucketListCallback : Lambda<Unit>(1), Function1<List<TaskBuckets>, Unit> {
    override operator fun invoke(it: List<TaskBuckets>) {
    }
}
