/*
 * Parcelable Gson model of an idea action reply that reads log_id into taskID and allows missing
 * shared_info.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdeaActionResult(
    @SerializedName("log_id")
    val taskID: String = "",
    @SerializedName("shared_info")
    val sharedInfo: List<SharedInfo>? = null
) : Parcelable
