/*
 * Holds a referrer user id and an optional register type, filled from JSON through Gson field
 * names and passed between Android components as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Referrer(
    @field:SerializedName("referrer_user_id") val referrerUserId: String?,
    @field:SerializedName("register_type") val registerType: Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(referrerUserId)
        // A leading 0 marks a missing register type, 1 is followed by the value
        if (registerType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(registerType)
        }
    }

    class Creator : Parcelable.Creator<Referrer> {
        /**
         * Reads the fields in the order writeToParcel wrote them, and the flag int decides whether
         * a second int follows, so changing the order on either side breaks every later read.
         */
        override fun createFromParcel(parcel: Parcel) = Referrer(
            referrerUserId = parcel.readString(),
            registerType = if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<Referrer?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Referrer> = Creator()
    }
}
