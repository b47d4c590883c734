/*
 * Holds one invite's workspace and user details, read by Gson from snake_case keys via
 * SerializedName, and passable as a Parcelable. Every field is nullable, and key has no
 * SerializedName, so Gson matches it by its own name.
 */
package io.swit.base.database.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Keep
data class InviteInfo (
    @SerializedName("ws_invite_rel_id")
    var id: String? = "",
    @SerializedName("ws_id")
    var wsID: String? = "",
    @SerializedName("ws_name")
    var wsName: String? = "",
    @SerializedName("ws_domain")
    var wsDomain: String? = "",
    @SerializedName("invite_name")
    var inviteName: String? = "",
    @SerializedName("regist_chk")
    var registChk: Boolean? = false,
    @SerializedName("user_email")
    var userEmail: String? = "",
    @SerializedName("user_id")
    var userID: String? = "",
    var key: String? = null
) : Parcelable
