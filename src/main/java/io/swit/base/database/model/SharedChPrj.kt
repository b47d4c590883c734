/*
 * Holds a shared item's channel and project ids, name, content type, message id, path and
 * reference type, mapped from JSON by Gson names and passed between Android components as a
 * Parcelable. All seven fields are nullable strings, written and read one after another in
 * declaration order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SharedChPrj(
    @field:SerializedName("ch_id")
    val chID: String? = "",
    @field:SerializedName("prj_id")
    val prjID: String? = "",
    @field:SerializedName("ch_prj_name")
    val chPrjName: String? = "",
    @field:SerializedName("content_type")
    val contentType: String? = "",
    @field:SerializedName("msg_id")
    val msg_id: String? = "",
    @field:SerializedName("path")
    val path: String? = "",
    @field:SerializedName("ref_type")
    val refType: String? = ""
) : Parcelable {
    /**
     * The argument order must match the writes in writeToParcel. Every field is read the same way,
     * so swapping two lines would put one string into another field without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chID)
        out.writeString(prjID)
        out.writeString(chPrjName)
        out.writeString(contentType)
        out.writeString(msg_id)
        out.writeString(path)
        out.writeString(refType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharedChPrj> {
        override fun createFromParcel(parcel: Parcel): SharedChPrj {
            return SharedChPrj(parcel)
        }

        override fun newArray(size: Int): Array<SharedChPrj?> {
            return arrayOfNulls(size)
        }
    }
}
