/*
 * Pairs a type string with an optional list of values and moves both through a Parcel, handing
 * each element to Value's writeToParcel and Value.CREATOR. The reader expects the layout the
 * writer produces: the type, then a presence flag, then the count and the elements.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Object (
    @SerializedName("type") val type: String?,
    @SerializedName("values") val values: List<Value>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(type)
        // 0 marks a null list; otherwise 1, the size and then each value
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            for (value in values) {
                value.writeToParcel(parcel, p1)
            }
        }
    }

    class Creator : Parcelable.Creator<Object> {
        override fun createFromParcel(parcel: Parcel): Object {
            val type = parcel.readString()
            val values: ArrayList<Value>?
            if (parcel.readInt() == 0) {
                values = null
            } else {
                val size = parcel.readInt()
                values = ArrayList(size)
                for (i in 0 until size) {
                    // Each Value must consume exactly the bytes its writer produced, or every
                    // later element is misread.
                    values.add(Value.CREATOR.createFromParcel(parcel))
                }
            }
            return Object(type, values)
        }

        override fun newArray(size: Int): Array<Object?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Object> = Creator()
    }
}
