/*
 * Wraps the error code and message, using an empty message when null, as an error result for the
 * draft callback.
 */
package io.swit.base.database.model

class DraftApprovalOnError(
    private val callback : (ResultState<String>) -> Unit
) : (Int, String?) -> Unit {override fun invoke(p1: Int, p2: String?) {
    callback.invoke(
        ResultState.onError(p1, p2.orEmpty())
    )
}}
