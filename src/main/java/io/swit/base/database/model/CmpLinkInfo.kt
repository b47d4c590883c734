/*
 * Carries one set of cmp link fields, read from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the thirteen fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * lists must change together. The CREATOR field in the companion is where Android finds the
 * reader.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CmpLinkInfo(
        @SerializedName("cmp_bg_color")     var cmp_bg_color: String,
        @SerializedName("cmp_id")     var cmp_id: String,
        @SerializedName("cmp_img_path")     var cmp_img_path: String,
        @SerializedName("cmp_invite_id")     var cmp_invite_id: String,
        @SerializedName("cmp_name")     var cmp_name: String,
        @SerializedName("created")     var created: String,
        @SerializedName("domain")     var domain: String,
        @SerializedName("expire")     var expire: String,
        @SerializedName("is_expired") var is_expired: Boolean,
        @SerializedName("secret")     var secret: String,
        @SerializedName("secret_url") var secret_url: String,
        @SerializedName("status")     var status: Int,
        @SerializedName("user_id")    var user_id: String
) : Parcelable {

    class Creator : Parcelable.Creator<CmpLinkInfo> {
        override fun createFromParcel(parcel: Parcel): CmpLinkInfo {
            // Each !! throws if the string read is null. Every String field is non-null when
            // written, so this happens only when the read order drifts from the write order.
            val cmp_bg_color = parcel.readString()!!
            val cmp_id = parcel.readString()!!
            val cmp_img_path = parcel.readString()!!
            val cmp_invite_id = parcel.readString()!!
            val cmp_name = parcel.readString()!!
            val created = parcel.readString()!!
            val domain = parcel.readString()!!
            val expire = parcel.readString()!!
            // The flag travels as an int, 1 for true and 0 for false; any nonzero value reads as
            // true.
            val is_expired = parcel.readInt() != 0
            val secret = parcel.readString()!!
            val secret_url = parcel.readString()!!
            val status = parcel.readInt()
            val user_id = parcel.readString()!!
            return CmpLinkInfo(
                    cmp_bg_color,
                    cmp_id,
                    cmp_img_path,
                    cmp_invite_id,
                    cmp_name,
                    created,
                    domain,
                    expire,
                    is_expired,
                    secret,
                    secret_url,
                    status,
                    user_id)
        }

        override fun newArray(size: Int): Array<CmpLinkInfo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how the Android Parcelable
         * machinery looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CmpLinkInfo> = Creator()
    }
    /**
     * Zero states that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cmp_bg_color)
        writeString(cmp_id)
        writeString(cmp_img_path)
        writeString(cmp_invite_id)
        writeString(cmp_name)
        writeString(created)
        writeString(domain)
        writeString(expire)
        writeInt(if (is_expired) 1 else 0)
        writeString(secret)
        writeString(secret_url)
        writeInt(status)
        writeString(user_id)
    }
}
