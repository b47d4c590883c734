/*
 * Wraps an optional PluginStatus taken from the JSON field approval, in a Room entity whose column
 * is converted by DatabaseJsonConverter. In the parcel it is stored as a presence int, followed by
 * the nested status's own fields only when a status is present.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.database.converter.DatabaseJsonConverter

@Entity
@TypeConverters(DatabaseJsonConverter::class)
data class PluginList(
        @SerializedName("approval")
        @PrimaryKey(autoGenerate = true)
        val approval: PluginStatus?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PluginStatus.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * For example, a null approval writes only 0, while approval = PluginStatus(3) writes 1 and
     * then the status's own 1 and 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (approval == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            approval.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluginList> {
        override fun createFromParcel(parcel: Parcel): PluginList {
            return PluginList(parcel)
        }

        override fun newArray(size: Int): Array<PluginList?> {
            return arrayOfNulls(size)
        }
    }

}
