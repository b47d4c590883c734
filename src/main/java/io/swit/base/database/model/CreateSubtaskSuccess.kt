/*
 * Calls back with Pair(-1, "") only when the response body has non-null datas; otherwise the
 * callback never runs.
 */
package io.swit.base.database.model

import retrofit2.Response

class CreateSubtaskSuccess(private val callBack: (Pair<Int, String>) -> Unit) :
    suspend (Response<SwitBaseResult<Task>>) -> Unit{
    override suspend fun invoke(response: Response<SwitBaseResult<Task>>) {
        if (response.body()?.datas != null) {
            callBack(Pair(-1, ""))
        }
    }
}
