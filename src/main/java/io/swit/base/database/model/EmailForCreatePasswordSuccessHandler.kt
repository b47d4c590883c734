/*
 * Reports success with a bare Any object for each response, whatever its status or body holds.
 */
package io.swit.base.database.model

import retrofit2.Response

class EmailForCreatePasswordSuccessHandler(
    private val callBack: (ResultState<Any>) -> Unit
) : suspend (Response<SwitBaseResult<Any>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<Any>>) {
        callBack.invoke(ResultState.onSuccess(Any()))
    }
}
