/*
 * Reads the approval id from a successful draft save and passes it to the callback; nothing is
 * sent when the body or data is null.
 */
package io.swit.base.database.model

import com.google.gson.JsonObject
import retrofit2.Response

class DraftApprovalOnSuccess(
    private val callback: (ResultState<String>) -> Unit
) : suspend (Response<SwitBaseResult<JsonObject>>) -> Unit {
    override suspend fun invoke(p1: Response<SwitBaseResult<JsonObject>>) {
        p1.body()?.let { v ->
            v.data?.let { d ->
                callback.invoke(ResultState.onSuccess(d.get("approval_id")?.takeIf { e -> !e.isJsonNull }?.asString.orEmpty()))
            }
        }
    }
}
