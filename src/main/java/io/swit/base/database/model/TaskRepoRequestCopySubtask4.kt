package io.swit.base.database.model

import I8.E_2

/**
 * The copied Task is discarded; success carries an empty string, and a null body produces no
 * callback.
 */
suspend fun TaskRepo.requestCopySubtask4(e: E_2<SwitBaseResult<Task>>,
                                 callback: (ResultState<String>) -> Unit) {
    val item = e.a()?.data
    if(item != null){
        callback(ResultState.onSuccess(""))
    }
}
