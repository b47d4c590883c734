/*
 * Records which days of the week a custom recurrence falls on, one Boolean per day, with Gson keys
 * from sun to sat. Note that Thursday's key is thur. isSelect reports whether any day is chosen.
 * The parcel layout is seven ints in Sunday-to-Saturday order, and createFromParcel reads them
 * back in that same order.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class CustomRecurringDays (
        @SerializedName("sun")
        var sun: Boolean = false,

        @SerializedName("mon")
        var mon: Boolean = false,

        @SerializedName("tue")
        var tue: Boolean = false,

        @SerializedName("wed")
        var wed: Boolean = false,

        @SerializedName("thur")
        var thur: Boolean = false,

        @SerializedName("fri")
        var fri: Boolean = false,

        @SerializedName("sat")
        var sat: Boolean = false
) : Parcelable {

    /**
     * Returns true if at least one day is set. For example, only wed true gives true, while the
     * all-false defaults give false.
     */
    fun isSelect(): Boolean {
        return sun || mon || tue || wed || thur || fri || sat
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This Sunday-first order must match the reader. Swapping two writes would silently move a
        // selection onto a different day.
        out.writeInt((if (sun) 1 else 0))
        out.writeInt((if (mon) 1 else 0))
        out.writeInt((if (tue) 1 else 0))
        out.writeInt((if (wed) 1 else 0))
        out.writeInt((if (thur) 1 else 0))
        out.writeInt((if (fri) 1 else 0))
        out.writeInt((if (sat) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomRecurringDays> {
        override fun createFromParcel(parcel: Parcel): CustomRecurringDays {
            // Any nonzero int becomes true, so a parcel written with 1/0 round-trips unchanged.
            return CustomRecurringDays(
                sun = parcel.readInt() != 0,
                mon = parcel.readInt() != 0,
                tue = parcel.readInt() != 0,
                wed = parcel.readInt() != 0,
                thur = parcel.readInt() != 0,
                fri = parcel.readInt() != 0,
                sat = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CustomRecurringDays?> {
            return arrayOfNulls(size)
        }
    }
}
