/*
 * Wraps a single Contents under the JSON key contents and parcels it by delegating entirely to
 * Contents, adding no bytes of its own.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ContentsResult(
    @SerializedName("contents")
    var contents: Contents = Contents()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            // Because nothing extra is written, a ContentsResult parcel has the same layout as the
            // parcel of its inner Contents.
            contents.writeToParcel(out, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentsResult> = Creator()
    }

    class Creator : Parcelable.Creator<ContentsResult> {

        override fun createFromParcel(`in`: Parcel): ContentsResult {
            return ContentsResult(
                Contents.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(i: Int): Array<ContentsResult?> {
            return arrayOfNulls(i)
        }
    }
}
