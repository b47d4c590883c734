/*
 * Carries a workspace ID and user ID, which Gson reads from ws_id and user_id, as a Parcelable.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDeleteResult(
    @SerializedName("ws_id") var wsID: String? = null,
    @SerializedName("user_id") var userID: String? = null
) : Parcelable
