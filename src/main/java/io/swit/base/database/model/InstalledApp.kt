/*
 * Data model for one installed app, read from JSON by Gson's field names and parcelable. It copies
 * its fields across under different names when converted into User or AccountUser.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstalledApp(
    @SerializedName("app_install_id") var wsUserRelID: String = "",
    @SerializedName("install_status") var wsUserStatus: String = "",
    @SerializedName("thumbnail_url") var photo:String = "",
    @SerializedName("app_name") var userName:String = "",
    @SerializedName("app_user_id") var appID: String = "",
    @SerializedName("short_description") var descpription:String = "",
    @JsonAdapter(BaseRepo.V5AppUserTypeDeserializer::class)@SerializedName(value = "user_type", alternate = ["app_user_type"]) var userType : Int = -1,
    var wsID : String? = ""
): Parcelable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and reads
     * false again after unparceling.
     */
    var isConnected: Boolean = false

    fun toUser(): User {
        // Both email and photo receive the thumbnail URL, and isConnected carries over.
        return User(userID = appID, wsID = wsID, wsUserStatus = wsUserStatus, userName = userName, description = descpription, email = photo, photo = photo, userType = userType, isConnected = isConnected)
    }

    /**
     * Same mapping as toUser, except that isConnected is not passed on.
     */
    fun toAccountUser(): AccountUser {
        return AccountUser(userID = appID, wsID = wsID, wsUserStatus = wsUserStatus, userName = userName, description = descpription, email = photo, photo = photo,userType = userType)
    }
}
