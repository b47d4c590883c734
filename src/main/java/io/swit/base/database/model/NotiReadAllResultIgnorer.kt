/*
 * Callback for mark-all-read that discards every result, success or failure.
 */
package io.swit.base.database.model

private object NotiReadAllResultIgnorer : (ResultState<Any>) -> Unit {
    override fun invoke(result: ResultState<Any>) = Unit
}
