/*
 * Holds one job level parsed by Gson from the keys job_level_id, job_level_name and sort_number,
 * and lets it travel in an Android Parcel; sortNum is -1 when no value is given.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class JobLevel(

    @SerializedName("job_level_id")
    var levelID: String? = null,

    @SerializedName("job_level_name")
    var levelName: String? = null,

    @SerializedName("sort_number")
    var sortNum: Int = -1

) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so the two must change
     * together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelID)
        parcel.writeString(levelName)
        parcel.writeInt(sortNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobLevel> {
        override fun createFromParcel(parcel: Parcel): JobLevel {
            return JobLevel(parcel)
        }

        override fun newArray(size: Int): Array<JobLevel?> {
            return arrayOfNulls(size)
        }
    }

}
