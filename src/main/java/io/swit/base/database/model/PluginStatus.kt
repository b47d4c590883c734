package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PluginStatus(
        @SerializedName("active_status")
        @PrimaryKey(autoGenerate = true)
        val activeStatus: Int? = -1
) : Parcelable {
    /**
     * A presence int of 0 gives null, and any other value means the next int is the status.
     */
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activeStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluginStatus> {
        override fun createFromParcel(parcel: Parcel): PluginStatus {
            return PluginStatus(parcel)
        }

        override fun newArray(size: Int): Array<PluginStatus?> {
            return arrayOfNulls(size)
        }
    }

}
