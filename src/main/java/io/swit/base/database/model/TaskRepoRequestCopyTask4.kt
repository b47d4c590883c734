package io.swit.base.database.model

import I8.E_2

/**
 * Success carries an empty string; a null body produces no callback.
 */
suspend fun TaskRepo.requestCopyTask4(e: E_2<SwitBaseResult<Task>>,
                                 callback: (ResultState<String>) -> Unit) {
    val item = e.a()?.data
    if(item != null){
        callback(ResultState.onSuccess(""))
    }
}
