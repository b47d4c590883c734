/*
 * Passes a fetched mail to the callback as success, wrapped in a one-element list.
 */
package io.swit.base.database.model

import retrofit2.Response

internal class GetMBoxEmailOnSuccess(private val callBack: (ResultState<List<AttachedMail>>) -> Unit) {

    suspend fun Response<SwitBaseResult<AttachedMail>>.onResponse() {

        // A null body or null data throws here instead of reaching the callback.
        val data = body()!!.data!!

        callBack(ResultState.onSuccess(listOf(data)))
    }
}
