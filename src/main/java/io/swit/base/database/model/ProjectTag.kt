/*
 * Pairs a tag ID with its text, mapped by Gson from the JSON keys tag_id and tag_data, and carries
 * the pair through an Android Parcel. The parcel constructor reads the two strings in the order
 * writeToParcel writes them, and CREATOR exposes that constructor to the platform.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class ProjectTag(
    @SerializedName("tag_id")
    val tagID: String = "",
    @SerializedName("tag_data")
    val tagName: String = ""
): Parcelable {
    /**
     * A null string in the parcel makes the non-null assertion throw.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagID)
        parcel.writeString(tagName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProjectTag> {
        override fun createFromParcel(parcel: Parcel): ProjectTag {
            return ProjectTag(parcel)
        }

        override fun newArray(size: Int): Array<ProjectTag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectTag> = Creator()
    }
}
