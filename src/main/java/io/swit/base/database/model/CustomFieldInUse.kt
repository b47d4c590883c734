/*
 * Wraps the list mapped from custom_fields and parcels it as a count followed by each
 * CustomFieldInUseContent record, handing item encoding to that class's own writeToParcel and
 * CREATOR.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CustomFieldInUse(
    @SerializedName("custom_fields")
    var contents: List<CustomFieldInUseContent>  = emptyList()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Unlike CustomFieldData's options, no null marker is written, because the list is
        // non-null; an empty list travels as a single 0.
        parcel.writeInt(contents.size)
        for (content in contents) {
            content.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomFieldInUse> {
        override fun createFromParcel(parcel: Parcel): CustomFieldInUse {
            val size = parcel.readInt()
            // A count of 0 gives an empty list, and the repeat loop never runs.
            val list = ArrayList<CustomFieldInUseContent>(size)
            repeat(size) { list.add(CustomFieldInUseContent.CREATOR.createFromParcel(parcel)) }
            return CustomFieldInUse(list)
        }

        override fun newArray(size: Int): Array<CustomFieldInUse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldInUse> = Creator()
    }

}
