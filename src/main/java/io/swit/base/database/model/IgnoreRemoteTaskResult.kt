/*
 * A task-result callback that discards every result it receives, whether success or error.
 */
package io.swit.base.database.model

internal object IgnoreRemoteTaskResult : (ResultState<Task>) -> Unit {

    override fun invoke(p1: ResultState<Task>) {
        /* intentionally left blank */
    }
}
