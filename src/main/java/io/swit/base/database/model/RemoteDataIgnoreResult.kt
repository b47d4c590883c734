/*
 * Callback that discards every result, for callers needing no outcome.
 */
package io.swit.base.database.model

object RemoteDataIgnoreResult : (ResultState<Boolean>) -> Unit{
    override fun invoke(it: ResultState<Boolean>) {}
}
