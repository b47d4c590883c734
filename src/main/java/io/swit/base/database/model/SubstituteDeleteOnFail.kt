/*
 * Wraps a thrown exception in OnFail and passes it to the substitute delete callback.
 */
package io.swit.base.database.model

class SubstituteDeleteOnFail(
    private val callback : (ResultState<String>) -> Unit
) : (Throwable) -> Unit {override fun invoke(p1: Throwable) {
    callback.invoke(
        ResultState.OnFail(
            p1
        )
    )
}}
