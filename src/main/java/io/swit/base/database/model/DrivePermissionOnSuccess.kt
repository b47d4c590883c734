/*
 * Reports success with an empty string whenever it is invoked, ignoring the response body and its
 * data entirely.
 */
package io.swit.base.database.model

import retrofit2.Response

class DrivePermissionOnSuccess(
    private val callback: (ResultState<Any>) -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Any>>) {
        callback.invoke(ResultState.onSuccess(""))
    }
}
