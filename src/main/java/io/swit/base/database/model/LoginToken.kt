/*
 * Carries a single login token string, read by Gson from "login_token", and Parcelable so it can
 * be passed between Android components.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class LoginToken(
        @SerializedName("login_token") var loginToken: String) : Parcelable {
    /**
     * If the parcel holds a null where the token is expected, the !! throws a NullPointerException
     * instead of building a token with no value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginToken> {
        override fun createFromParcel(parcel: Parcel): LoginToken {
            return LoginToken(parcel)
        }

        override fun newArray(size: Int): Array<LoginToken?> {
            return arrayOfNulls(size)
        }
    }

}
