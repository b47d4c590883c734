/*
 * Holds the workspace, target user and role from a role-transfer response and passes them through
 * a Parcel as three strings.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UserTransferRoleResult(
        @SerializedName("ws_id")
        var wsID: String? = null,
        @SerializedName("target_user_id")
        var targetUserId: String? = null,
        @SerializedName("role")
        var role: String? = null
) : Parcelable {

    /**
     * Each field is nullable, so a null written by writeToParcel reads back as null; the three
     * reads must match the write order of wsID, targetUserId, then role.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(wsID)
        writeString(targetUserId)
        writeString(role)
    }

    override fun describeContents() = 0

    /**
     * The no-argument constructor yields the same all-null object as the defaults.
     */
    constructor() : this(null, null, null)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTransferRoleResult> = object : Parcelable.Creator<UserTransferRoleResult> {
            override fun createFromParcel(source: Parcel): UserTransferRoleResult = UserTransferRoleResult(source)
            override fun newArray(size: Int): Array<UserTransferRoleResult?> = arrayOfNulls(size)
        }
    }
}
