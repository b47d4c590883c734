package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * An education workspace as returned by the server.
 */
data class EduWorkspace(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("domain")
    var domain: String = "",
    @SerializedName("name")
    var name: String = ""
)
