package io.swit.base.database.model
import com.google.gson.JsonObject
import retrofit2.Response
import J6.getBoolean

internal class SubstituteOnOffHandler(
    val callback: (Boolean) -> Unit
) {

    suspend fun onResult(emitter: Response<SwitBaseResult<JsonObject>>) {
        emitter.a()?.data?.run {
            // A missing "is_on" key reports false, so off and absent look alike.
            getBoolean("is_on", false).let {
                callback(it)
            }
        }
    }
}
