/*
 * Wraps a list of Object items plus an offset string and moves them through a Parcel. The list
 * goes first, using the same null flag and count layout that Object uses for its values, and the
 * offset goes last. createFromParcel must keep this order because each Object's bytes sit between
 * the count and the offset.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ObjectSearch (
    @SerializedName("objects") val objects: List<Object>?,
    @SerializedName("offset") val offset: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null list; otherwise 1, the size and then each object
        if (objects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(objects.size)
            for (item in objects) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(offset)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ObjectSearch> {
        override fun createFromParcel(parcel: Parcel): ObjectSearch {
            val objects: ArrayList<Object>?
            if (parcel.readInt() == 0) {
                objects = null
            } else {
                val size = parcel.readInt()
                objects = ArrayList(size)
                for (i in 0 until size) {
                    objects.add(Object.CREATOR.createFromParcel(parcel))
                }
            }
            // The offset is read only after every Object has consumed its bytes, because reading
            // it earlier would treat list data as the string.
            val offset = parcel.readString()
            return ObjectSearch(objects, offset)
        }

        override fun newArray(size: Int): Array<ObjectSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectSearch> = Creator()
    }
}
