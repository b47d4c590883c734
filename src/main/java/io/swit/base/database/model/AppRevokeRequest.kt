/*
 * Parcelable request body carrying one nullable app ID, serialized by Gson as apps_id.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppRevokeRequest(
    @SerializedName("apps_id")
    var appId: String?,
)
: Parcelable
