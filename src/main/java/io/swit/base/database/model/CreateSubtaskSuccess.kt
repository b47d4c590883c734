package io.swit.base.database.model

import I8.E_2

class CreateSubtaskSuccess(private val callBack: (Pair<Int, String>) -> Unit) :
    suspend (E_2<SwitBaseResult<Task>>) -> Unit{
    /**
     * Reports (-1, "") only when the body carries datas; otherwise the callback is never called.
     */
    override suspend fun invoke(response: E_2<SwitBaseResult<Task>>) {
        if (response.a()?.datas != null) {
            callBack(Pair(-1, ""))
        }
    }
}
