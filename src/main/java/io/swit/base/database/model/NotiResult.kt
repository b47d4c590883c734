/*
 * Gson-mapped activity list page: the "activities" array plus an offset string defaulting to
 * empty.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class NotiResult(

    @SerializedName("activities")
    val items: List<NotiData>,

    @SerializedName("offset")
    val offset: String = ""

    )
