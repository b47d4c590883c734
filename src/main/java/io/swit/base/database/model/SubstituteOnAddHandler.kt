package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Response
import J6.getString

internal class SubstituteOnAddHandler(
    val callback: (userId: String) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<JsonObject>>) {
        // A missing "substitute_user_id" key still calls back, with an empty string.
        emitter.a()?.data?.run {
            getString("substitute_user_id", "").let {
                callback(it)
            }
        }
    }
}
