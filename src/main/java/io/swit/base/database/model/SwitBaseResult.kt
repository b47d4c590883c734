/*
 * Holds a server response that Gson fills through the annotated fields, or that a socket
 * JSONObject fills through the secondary constructor. That constructor takes its code from getCode
 * and parses the "data" string into cls with the shared Gson.
 */
package io.swit.base.database.model

import androidx.annotation.Keep
import app.database.converter.TypeTokens
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.json.JSONObject

@Keep
class SwitBaseResult<T>(
        @SerializedName("code")var code: Int? = null,
        @SerializedName("data")var data: T? = null,
        @SerializedName("message")var message: String? = null,
        @SerializedName("version")var version: Double? = null,
        @SerializedName("timestamp")var timeStamp: Date? = null,
        var datas : ArrayList<T> = ArrayList()
) {
    constructor(socketResult: JSONObject, cls: Class<T>): this() {
        val code = getCode(socketResult)
        val message = socketResult.optString("message")
        // optDouble yields NaN if "version" is absent.
        val version = socketResult.optDouble("version")

        this.code = code
        this.message = message
        this.version = version
        this.data = TypeTokens.gson.fromJson(socketResult.optString("data"), cls)
    }

    private fun getCode(socketResult: JSONObject): Int {
        // getJSONObject throws if "data" is missing or is not an object.
        val data = socketResult.getJSONObject("data")
        val type = socketResult.optString("type")
        val sub_type = socketResult.optString("sub_type")

        if ("user" == type && "fail" == sub_type) {
            // a failed user event carries its own non-zero code inside "data"
            val tempCode = data.optInt("code")
            // optInt gives 0 when the key is absent, so zero falls through. An inner code of 403
            // returns 403, while an inner 0 returns the outer code.
            if (tempCode != 0) {
                return tempCode
            }
        }

        //默认取最外层的 code
        return socketResult.getInt("code")
    }

    override fun toString(): String {
        return "SwitBaseResult(code=$code, data=$data, message='$message', version=$version)"
    }
}
