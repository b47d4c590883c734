/*
 * On a delete response, reports success with a newly constructed AttachedMail, without reading the
 * response.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class DeleteMBoxEmailOnSuccess(private val callBack: (ResultState<Any>) -> Unit) {

    suspend fun Response<SwitBaseResult<Any>>.onResponse() {
        callBack(ResultState.onSuccess(AttachedMail()))
    }
}
