/*
 * Wraps a thrown exception as a failure result and hands it straight to the callback.
 */
package io.swit.base.database.model

class CheckApprovalInvalidOnFail(
    private val callback : (ResultState<InvalidCheckApprover>) -> Unit
) : (Throwable) -> Unit {override fun invoke(p1: Throwable) {
    callback.invoke(
        ResultState.onFail(
            p1
        )
    )
}}
