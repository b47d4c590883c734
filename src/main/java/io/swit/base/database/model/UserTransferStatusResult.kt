/*
 * Holds the workspace, target user and status from a status-transfer response and passes them
 * through a Parcel as three nullable strings.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UserTransferStatusResult(
        @SerializedName("ws_id")
        var wsID: String? = null,
        @SerializedName("target_user_id")
        var targetUserId: String? = null,
        @SerializedName("status")
        var status: String? = null
) : Parcelable {

    /**
     * Reads follow the write order of wsID, targetUserId, then status; changing the order on only
     * one side would put values into the wrong fields, and a null written for any field reads back
     * as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(wsID)
        writeString(targetUserId)
        writeString(status)
    }

    override fun describeContents() = 0

    /**
     * The no-argument constructor yields the same all-null object as the defaults.
     */
    constructor() : this(null, null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTransferStatusResult> = object : Parcelable.Creator<UserTransferStatusResult> {
            override fun createFromParcel(source: Parcel): UserTransferStatusResult = UserTransferStatusResult(source)
            override fun newArray(size: Int): Array<UserTransferStatusResult?> = arrayOfNulls(size)
        }
    }
}
