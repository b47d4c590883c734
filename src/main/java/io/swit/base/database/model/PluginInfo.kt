/*
 * Holds one active flag, read from the JSON field active_status through the adapter declared in
 * BaseRepo, and is marked as a Room entity; as a Parcelable it writes the flag as a single int.
 */
package io.swit.base.database.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

import io.swit.base.abstracts.BaseRepo

@Entity
data class PluginInfo(

        @field:SerializedName("active_status")
        @JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class)
        val activeStatus: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0) {
    }

    /**
     * True is written as 1 and false as 0, and the private constructor reads any non-zero int back
     * as true, so the value survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (activeStatus) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PluginInfo> {
        override fun createFromParcel(parcel: Parcel): PluginInfo {
            return PluginInfo(parcel)
        }

        override fun newArray(size: Int): Array<PluginInfo?> {
            return arrayOfNulls(size)
        }
    }

}
