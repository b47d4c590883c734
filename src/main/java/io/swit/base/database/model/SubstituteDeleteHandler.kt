package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Response
import J6.getString

internal class SubstituteDeleteHandler(
    val callback: (ResultState<String>) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<JsonObject>>) {
        // With no result or no data the callback never runs; a missing "substitute_user_id" yields
        // an empty string.
        emitter.a()?.data?.run {
            getString("substitute_user_id", "").let { substituteUserId ->
                callback(ResultState.OnSuccess(substituteUserId))
            }
        }
    }
}
