/*
 * Carries a user's email and company info, which Gson parses from user_email and company_info,
 * plus a Uri that is set afterwards. The parcel holds the email string, then a 0/1 flag followed
 * by the company fields when present, then the Uri as a Parcelable.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PremiumInviteInfo(
        @SerializedName("user_email")
        val email: String? = "",
        @SerializedName("company_info")
        val info: Company?,
        var uri: Uri? = null
) : Parcelable{
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Company>().createFromParcel(parcel),
            parcel.readParcelable(PremiumInviteInfo::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PremiumInviteInfo> {
        override fun createFromParcel(parcel: Parcel): PremiumInviteInfo {
            return PremiumInviteInfo(parcel)
        }

        override fun newArray(size: Int): Array<PremiumInviteInfo?> {
            return arrayOfNulls(size)
        }
    }

}
