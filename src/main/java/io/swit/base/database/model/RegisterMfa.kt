/*
 * Holds an MFA key, a token key and an auto-login flag, mapped from JSON names and passed through
 * Parcels.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class RegisterMfa (@field:SerializedName("mfa_key") var code: String,
                        @field:SerializedName("mfa_token_key") var tokenKey: String,
                        @field:SerializedName("auto_login") var autoLogin: Boolean = false): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(tokenKey)
        // The flag is stored as an int, and createFromParcel reads any nonzero value back as true.
        writeInt(if (autoLogin) 1 else 0)
    }

    class Creator : Parcelable.Creator<RegisterMfa> {
        /**
         * The !! throws if a string reads back null, so writing and reading must stay in the same
         * order.
         */
        override fun createFromParcel(parcel: Parcel) = RegisterMfa(
            code = parcel.readString()!!,
            tokenKey = parcel.readString()!!,
            autoLogin = parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<RegisterMfa?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<RegisterMfa> = Creator()
    }
}
