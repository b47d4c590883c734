/*
 * Room entity keyed by plugin name that records whether the plugin is active, and can also be
 * passed as a Parcelable holding the name string followed by the flag as an int.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PluginApp(
        @PrimaryKey val pluginName: String,
        val activeStatus : Boolean) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pluginName)
        // True is written as 1 and false as 0, and the private constructor reads any non-zero int
        // back as true.
        parcel.writeInt(if (activeStatus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluginApp> {
        override fun createFromParcel(parcel: Parcel): PluginApp {
            return PluginApp(parcel)
        }

        override fun newArray(size: Int): Array<PluginApp?> {
            return arrayOfNulls(size)
        }
    }

}
