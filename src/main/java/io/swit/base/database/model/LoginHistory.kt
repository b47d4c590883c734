/*
 * Holds one login event parsed by Gson from snake_case JSON keys, with the timestamp and sequence
 * kept as plain strings.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class LoginHistory(
        @SerializedName("login_dt") var date: String,
        @SerializedName("os") var os: String,
        @SerializedName("ip") var ip: String,
        @SerializedName("locale") var locale: String,
        @SerializedName("seq") var seq: String)
