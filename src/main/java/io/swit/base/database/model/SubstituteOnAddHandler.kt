/*
 * Takes substitute_user_id from a JSON response and hands it to the callback. A missing or
 * JSON-null id becomes an empty string, and with no body or data the callback is not called.
 */
package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Response

internal class SubstituteOnAddHandler(
    val callback: (userId: String) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<JsonObject>>) {
        emitter.body()?.data?.run {
            (get("substitute_user_id")?.takeIf { e -> !e.isJsonNull }?.asString ?: "").let {
                callback(it)
            }
        }
    }
}
