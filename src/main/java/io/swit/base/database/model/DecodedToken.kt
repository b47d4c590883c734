/*
 * Moves the company and user details of a decoded token between Android components by writing its
 * seven strings to a Parcel and reading them back. The CREATOR rebuilds an instance from a Parcel
 * that writeToParcel filled. It matches strings by position only, so the read order in
 * createFromParcel must equal the write order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable model of the token claims, keyed by snake_case names through SerializedName; all seven
 * fields are plain strings.
 */
data class DecodedToken(
        @SerializedName("cmp_id") var cmpID: String,
        @SerializedName("cmp_name") var cmpName: String,
        @SerializedName("cmp_img_path") var cmpImgPath: String,
        @SerializedName("cmp_bg_color") var cmpBgColor: String,
        @SerializedName("user_id") var userID: String,
        @SerializedName("user_name") var name: String,
        @SerializedName("user_email") var email: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DecodedToken> {
            override fun createFromParcel(parcel: Parcel): DecodedToken {
                // The first string read becomes cmpID and the seventh becomes email, so adding or
                // reordering a field means changing this call and writeToParcel together. A null
                // read becomes "" through orEmpty, so a rebuilt token never holds null.
                return DecodedToken(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                )
            }

            override fun newArray(size: Int): Array<DecodedToken?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cmpID)
        parcel.writeString(cmpName)
        parcel.writeString(cmpImgPath)
        parcel.writeString(cmpBgColor)
        parcel.writeString(userID)
        parcel.writeString(name)
        parcel.writeString(email)
    }
}
