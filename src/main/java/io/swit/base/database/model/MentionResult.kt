/*
 * Gson maps the mentions array into items, a list of MentionData.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MentionResult(
    @SerializedName("mentions") val items: ArrayList<MentionData> = arrayListOf()
)
