/*
 * Reads substitute_user_id from a JSON response body and reports it to the callback as a success
 * state.
 */
package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Response

internal class SubstituteDeleteHandler(
    val callback: (ResultState<String>) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<JsonObject>>) {
        // If there is no body or the data is null, nothing is reported; if the id is missing or
        // JSON null, the callback gets success with an empty string.
        emitter.body()?.data?.run {
            (get("substitute_user_id")?.takeIf { e -> !e.isJsonNull }?.asString ?: "").let { substituteUserId ->
                callback(ResultState.OnSuccess(substituteUserId))
            }
        }
    }
}
