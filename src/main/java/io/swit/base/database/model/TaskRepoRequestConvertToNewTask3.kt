package io.swit.base.database.model

import I8.E_2

/**
 * Success is reported only when the response carries data; a null body produces no callback at
 * all.
 */
suspend fun TaskRepo.requestConvertToNewTask3(e: E_2<SwitBaseResult<L3.s_2>>,
                                              callback: (ResultState<L3.s_2>) -> Unit) {
    val item = e.a()?.data
    if(item != null){
        callback(ResultState.onSuccess(item))
    }
}
