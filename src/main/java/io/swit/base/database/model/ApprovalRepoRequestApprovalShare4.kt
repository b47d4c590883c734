/*
 * Passes the share response's data to the callback as a success result. A missing body or null
 * data skips the callback entirely.
 */
package io.swit.base.database.model

import com.google.gson.JsonArray
import retrofit2.Response

internal class ApprovalRepoRequestApprovalShare4(
    private val callback: (ResultState<JsonArray>) -> Unit,
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<JsonArray>>) {
        val resp = response.body()
        val result =
            resp?.data ?: return
        callback.invoke(ResultState.onSuccess(result))
    }
}
