/*
 * Represents a Gson-mapped attachment: a type, "custom" by default, and a list of BuilderView
 * values, empty by default. It is parcelled by hand. The type string is written first, then a
 * count, then each value through writeValue. createFromParcel reads them back in the same order,
 * using readValue with this class's loader.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import io.swit.base.customviews.builder.data.BuilderView

@Keep
data class Attachment(
        @SerializedName("type") var type: String = "custom",
        @SerializedName("values") var values: List<BuilderView> = listOf()
    ): Parcelable {
    companion object CREATOR : Parcelable.Creator<Attachment> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Attachment {
            val type = parcel.readString()!!
            // Items are added as read, without a per-item cast
            val values = mutableListOf<Any?>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                // readValue rebuilds each element from the tag that writeValue stored, so the
                // count and order match the list that was written.
                values.add(parcel.readValue(
                        Attachment::class.java.classLoader
                ))
            }
            return Attachment(type, values as List<BuilderView>)
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        ParcelListWriter.writeAndIterate(values, out).forEach {
            // writeValue records each element's kind along with its data, so the reader does not
            // need to know the element class in advance.
            out.writeValue(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
