/*
 * Passes the response body's data to the callback as a success. If the body or its data is null,
 * the callback is never called.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun TaskRepo.requestConvertToNewTask3(e: Response<SwitBaseResult<com.google.gson.JsonObject>>,
                                              callback: (ResultState<com.google.gson.JsonObject>) -> Unit) {
    val item = e.body()?.data
    if(item != null){
        callback(ResultState.onSuccess(item))
    }
}
