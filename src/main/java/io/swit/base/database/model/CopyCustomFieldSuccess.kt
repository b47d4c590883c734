/*
 * Reports success to the callback for any TaskCustomFieldContent response it receives, without
 * reading the response or its body.
 */
package io.swit.base.database.model

import retrofit2.Response

class CopyCustomFieldSuccess(private val callBack: (ResultState<Unit>) -> Unit) :
    suspend (Response<SwitBaseResult<TaskCustomFieldContent>>) -> Unit {
    override suspend fun invoke(response: Response<SwitBaseResult<TaskCustomFieldContent>>) {
        callBack(ResultState.onSuccess(Unit))
    }

}
