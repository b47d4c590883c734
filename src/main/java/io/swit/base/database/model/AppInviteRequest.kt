/*
 * Parcelable request body naming an app, an invite reference ID and its type, serialized by Gson
 * under snake_case keys.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppInviteRequest(
    @SerializedName("apps_id")
    val appID: String?,
    @SerializedName("invite_ref_id")
    val refID: String?,
    @SerializedName("invite_ref_type")
    val refType: String?
): Parcelable
