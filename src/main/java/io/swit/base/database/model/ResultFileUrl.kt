/*
 * Pairs an asset ID with a URL, both non-null and defaulting to empty, mapped to JSON keys
 * asset_id and url and parcelled as two strings in that order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResultFileUrl(

    @SerializedName("asset_id") var assetID: String = "",
    @SerializedName("url") var url: String = ""

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(assetID)
        writeString(url)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ResultFileUrl> {
        /**
         * The !! makes unparcelling throw if either string slot held null.
         */
        override fun createFromParcel(source: Parcel): ResultFileUrl = ResultFileUrl(
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<ResultFileUrl?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultFileUrl> = Creator()
    }
}
