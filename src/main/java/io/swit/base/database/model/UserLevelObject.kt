/*
 * Parcels a member's job level by hand: four fields written in a fixed order and read back by
 * CREATOR in that same order, the nullable Ints through writeValue and readValue so a null level
 * or sortNum arrives as null.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The job level of a member: its id and name, its rank (level) and its place in the company's order.
 */
data class UserLevelObject(
    @SerializedName("level_id")
    var levelID: String? = null,
    @SerializedName("level_name")
    var levelName: String? = null,
    @SerializedName("level")
    var level: Int? = null,
    @SerializedName("sort_num")
    var sortNum: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * level and sortNum are both Int?, so swapping their writes here or their reads below would
     * not fail but would exchange the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(levelID)
        out.writeString(levelName)
        out.writeValue(level)
        out.writeValue(sortNum)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserLevelObject> {
            override fun createFromParcel(parcel: Parcel): UserLevelObject = UserLevelObject(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?
            )

            // Lets Parcel create typed arrays of this class when it reads parcelable arrays.
            override fun newArray(size: Int): Array<UserLevelObject?> = arrayOfNulls(size)
        }
    }
}
