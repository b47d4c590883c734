/*
 * When the response carries data, the callback gets a success with an empty string and the
 * returned Task is dropped. If there is no data, there is no callback.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun TaskRepo.requestCopySubtask4(e: Response<SwitBaseResult<Task>>,
                                 callback: (ResultState<String>) -> Unit) {
    val item = e.body()?.data
    if(item != null){
        callback(ResultState.onSuccess(""))
    }
}
