/*
 * Holds a workspace link record that Gson fills from snake_case JSON keys, and makes it Parcelable
 * so it can travel between Android components. The Parcel constructor and writeToParcel must
 * handle the fields in exactly the same order, with status written as a presence flag before its
 * value. Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so keys missing from the JSON keep the empty-string or -1 defaults. The key field
 * has no SerializedName, so Gson matches it by its own name.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class LinkInfo(
        @SerializedName("ws_id") var wsID: String? = "",
        @SerializedName("ws_name") var wsName: String? = "",
        @SerializedName("ws_domain") var wsDomain: String? = "",
        @SerializedName("ws_img_path") var wsImgPath: String? = "",
        @SerializedName("user_id") var userId: String? = "",
        @SerializedName("status") var status: Int? = -1,
        @SerializedName("secret_url") var secretUrl: String? = "",
        @SerializedName("secret") var secret: String? = "",
        @SerializedName("role") var role: String? = "",
        @SerializedName("is_expired") var isExpired: String? = "",
        @SerializedName("invslink_id") var invslinkId: String? = "",
        @SerializedName("expire") var expire: String? = "",
        @SerializedName("created") var created: String? = "",
        @SerializedName("bg_color") var bgColor: String? = "",
        var key: String? = ""
) : Parcelable {

    /**
     * Rebuilds an instance by reading the fields back in the order writeToParcel wrote them; a
     * string written as null reads back as null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a leading 0 marks a null status, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {}

    /**
     * Any field added, removed or reordered here needs the same change in the Parcel constructor,
     * or every later read picks up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wsID)
        parcel.writeString(wsName)
        parcel.writeString(wsDomain)
        parcel.writeString(wsImgPath)
        parcel.writeString(userId)
        // For example, a status of 3 is written as 1 then 3, and a null status is written as a
        // single 0.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(secretUrl)
        parcel.writeString(secret)
        parcel.writeString(role)
        parcel.writeString(isExpired)
        parcel.writeString(invslinkId)
        parcel.writeString(expire)
        parcel.writeString(created)
        parcel.writeString(bgColor)
        parcel.writeString(key)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel this class, and naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<LinkInfo> {
        override fun createFromParcel(parcel: Parcel): LinkInfo {
            return LinkInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LinkInfo?> {
            return arrayOfNulls(size)
        }
    }

}
