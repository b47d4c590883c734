package io.swit.base.database.model

import I8.E_2

class CreateTaskSuccess(private val callBack: (Pair<Int, String>) -> Unit) :
    suspend (E_2<SwitBaseResult<Task>>) -> Unit {
    /**
     * A response without datas is silently dropped, with no success or error callback.
     */
    override suspend fun invoke(response: E_2<SwitBaseResult<Task>>) {
        if (response.a()?.datas != null) {
            callBack(Pair(-1, ""))
        }
    }
}
