/*
 * Forwards a thrown exception to the callback as a failure result.
 */
package io.swit.base.database.model

class DrivePermissionOnFail(
    private val callback: (ResultState<Any>) -> Unit
) : (Throwable) -> Unit {override fun invoke(p1: Throwable) {
    callback.invoke(ResultState.onFail(p1))
}}
