/*
 * Gson wrapper holding the incoming hooks under the list key.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class IncomingHookResult(
    @SerializedName("list")
    val list: List<IncomingHook> = listOf()
)
