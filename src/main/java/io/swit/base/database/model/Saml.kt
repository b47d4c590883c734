/*
 * Holds single sign-on settings read from JSON. It parcels them as an int, four strings, the
 * boolean as an int, and then a final int.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class Saml(
        @SerializedName("sso_scope")
        var ssoScope: Int = -1,
        @SerializedName("sso_image")
        var ssoImage: String = "",
        @SerializedName("sso_disp_text")
        var ssoDispText: String = "",
        @SerializedName("idp_name")
        var idpName: String = "",
        @SerializedName("sso_url")
        var ssoUrl: String = "",
        @SerializedName("is_edge")
        var isEdge: Boolean = false,
        @SerializedName("login_type")
        val loginType: Int = -1): Parcelable {
    /**
     * Arguments follow the write order. The sixth value turns any nonzero int into true, so an
     * isEdge of true, written as 1, reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt()
            ) {
    }

    /**
     * Most properties are vars that may have changed since construction, so this writes their
     * current values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ssoScope)
        parcel.writeString(ssoImage)
        parcel.writeString(ssoDispText)
        parcel.writeString(idpName)
        parcel.writeString(ssoUrl)
        // isEdge is stored as 1 or 0 and decoded by the nonzero test in the parcel constructor.
        parcel.writeInt(if(isEdge) 1 else 0)
        parcel.writeInt(loginType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Saml> {
        override fun createFromParcel(parcel: Parcel): Saml {
            return Saml(parcel)
        }

        override fun newArray(size: Int): Array<Saml?> {
            return arrayOfNulls(size)
        }
    }
}
