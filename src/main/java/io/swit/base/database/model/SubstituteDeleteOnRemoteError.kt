/*
 * Wraps the remote error code and message, using an empty message when null, in OnRemoteError for
 * the callback.
 */
package io.swit.base.database.model

class SubstituteDeleteOnRemoteError(
    private val callback: (ResultState<String>) -> Unit
) : (Int, String?) -> Unit {override fun invoke(p1: Int, p2: String?) {
    callback.invoke(
        ResultState.OnRemoteError(p1, p2.orEmpty())
    )
}}
