/*
 * When the response carries data, the callback gets a success with an empty string and the copied
 * Task is dropped. If there is no data, the callback is never called.
 */
package io.swit.base.database.model

import retrofit2.Response

suspend fun TaskRepo.requestCopyTask4(e: Response<SwitBaseResult<Task>>,
                                 callback: (ResultState<String>) -> Unit) {
    val item = e.body()?.data
    if(item != null){
        callback(ResultState.onSuccess(""))
    }
}
