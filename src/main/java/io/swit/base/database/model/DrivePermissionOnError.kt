/*
 * Wraps the error code and message, using an empty message when null, as an error result.
 */
package io.swit.base.database.model

class DrivePermissionOnError(
    private val callback: (ResultState<Any>) -> Unit
) : (Int, String?) -> Unit {override fun invoke(p1: Int, p2: String?) {
    callback.invoke(ResultState.onError(p1,p2.orEmpty()))
}}
