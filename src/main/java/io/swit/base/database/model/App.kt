/*
 * Describes an installed app as a user-like account. Gson maps the server's app fields, reads
 * user_type through a custom adapter, and reads wsID under its own field name. The object moves
 * between Android components as a Parcelable. Two mappers turn it into an AccountUser or a User,
 * and both copy the same six values.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.abstracts.BaseRepo

data class App(
    @SerializedName("app_user_id")
    var appID: String,
    @SerializedName("app_name")
    var userName: String? = "",
    @SerializedName("short_description")
    var descpription: String? = "",
    @SerializedName("thumbnail_url")
    var photo: String? = "",
    @JsonAdapter(BaseRepo.V5AppUserTypeDeserializer::class)
    @SerializedName("user_type")
    var userType: Int? = -1,
    @SerializedName("install_status")
    var wsUserStatus: String? = "",
    @SerializedName("app_install_id")
    var wsUserRelID: String? = "",
    var wsID: String? = ""
) : Parcelable {
    // Local state of the row in the `app` table (AppDao): soft-deleted, stored by a server sync, creation time in ms.
    var isDeleted: Boolean = false
    var isSynced: Boolean = false
    /**
     * Like isDeleted and isSynced, this is not written to the Parcel, so an unparcelled copy gets
     * the current time and false flags.
     */
    var dateCreated: Long = System.currentTimeMillis()

    /**
     * Reads values in writeToParcel's order and forces appID to be non-null. For userType, a
     * leading flag int of 0 means null; any other flag is followed by the value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appID)
        parcel.writeString(userName)
        parcel.writeString(descpription)
        parcel.writeString(photo)
        // Example: a userType of 3 writes the ints 1 then 3, while null writes only 0, which the
        // constructor reads back as null.
        if (userType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userType ?: 0)
        }
        parcel.writeString(wsUserStatus)
        parcel.writeString(wsUserRelID)
        parcel.writeString(wsID)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "App(appID=$appID, userName=$userName, descpription=$descpription, photo=$photo, userType=$userType, " +
                "wsUserStatus=$wsUserStatus, wsUserRelID=$wsUserRelID, wsID=$wsID)"
    }

    companion object CREATOR : Parcelable.Creator<App> {
        override fun createFromParcel(parcel: Parcel): App {
            return App(parcel)
        }

        override fun newArray(size: Int): Array<App?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null userName becomes an empty string; the other fields pass through unchanged.
     */
    fun toAccountUser(): AccountUser {
        return AccountUser(
            userID = this.appID,
            status = wsUserStatus,
            userName = this.userName ?: "",
            photo = this.photo,
            description = this.descpription,
            userType = this.userType
        )
    }

    /**
     * Uses the same mapping as toAccountUser but produces a User, and a null userName likewise
     * becomes an empty string.
     */
    fun toUser(): User {
        return User(
            userID = this.appID,
            status = wsUserStatus,
            userName = this.userName ?: "",
            photo = this.photo,
            description = this.descpription,
            userType = this.userType
        )
    }
}
