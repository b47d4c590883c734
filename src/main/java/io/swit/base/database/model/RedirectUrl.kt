/*
 * Carries one URL string that Gson reads from the url key.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class RedirectUrl(
    @SerializedName("url") val url: String
)
