/*
 * Reads the is_on flag from a JSON response and passes it on. A missing or JSON-null flag counts
 * as false, and with no body or data the callback never runs.
 */
package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Response

internal class SubstituteOnOffHandler(
    val callback: (Boolean) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<JsonObject>>) {
        emitter.body()?.data?.run {
            (get("is_on")?.takeIf { e -> !e.isJsonNull }?.asBoolean ?: false).let {
                callback(it)
            }
        }
    }
}
