/*
 * Wraps a thrown exception as a failure result for the draft approval callback.
 */
package io.swit.base.database.model

class DraftApprovalOnFail(
    private val callback : (ResultState<String>) -> Unit
) : (Throwable) -> Unit {override fun invoke(p1: Throwable) {
    callback.invoke(
        ResultState.onFail(
            p1
        )
    )
}}
