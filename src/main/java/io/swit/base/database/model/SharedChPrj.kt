package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import json.FieldKey

/**
 * All fields share the type String?, so the compiler cannot catch an order mismatch between
 * writing and reading.
 */
data class SharedChPrj(
    @field:FieldKey("ch_id")
    val chID: String? = "",
    @field:FieldKey("prj_id")
    val prjID: String? = "",
    @field:FieldKey("ch_prj_name")
    val chPrjName: String? = "",
    @field:FieldKey("content_type")
    val contentType: String? = "",
    @field:FieldKey("msg_id")
    val msg_id: String? = "",
    @field:FieldKey("path")
    val path: String? = "",
    @field:FieldKey("ref_type")
    val refType: String? = ""
) : Parcelable {
    /**
     * Seven strings are read positionally, in the same order writeToParcel writes them. Swapping
     * two writes silently swaps field values rather than failing.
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

    /**
     * Each nullable string round-trips as null, so the empty-string defaults apply only when a
     * value is built without a parcel.
     */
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
