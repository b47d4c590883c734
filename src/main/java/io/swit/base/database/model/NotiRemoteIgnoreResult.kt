/*
 * Result callback that discards every ResultState it receives.
 */
package io.swit.base.database.model

object NotiRemoteIgnoreResult : (ResultState<Any>) -> Unit {
    override fun invoke(it: ResultState<Any>) {}
}
