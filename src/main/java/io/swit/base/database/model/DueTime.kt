package io.swit.base.database.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.utils.DateHelper
import io.swit.R
import java.util.Date

/**
 * The due range of a task or date field: start and end may each be missing; isTime tells whether the
 * times of day are part of the range.
 */
data class DueTime(
    var startDate: Date? = null,
    var endDate: Date? = null,
    var isTime: Boolean = false
) : Parcelable {

    /** A server date string ("" or unparsable gives null through DateHelper). */
    fun getConvertedDate(value: String): Date? = DateHelper.stringToDate(value, false)

    /** "start – end" as the range label, one side alone when the other is missing. */
    fun getText(context: Context): String {
        val start = startDate?.let { DateHelper.formatDate(context, 12, it, isTime) }
        val end = endDate?.let { DateHelper.formatDate(context, 12, it, isTime) }
        return when {
            start != null && end != null -> context.getString(R.string.format_dnd, start, end)
            start != null -> start
            end != null -> end
            else -> context.getString(R.string.due_date_none)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeInt(if (isTime) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DueTime> {
            override fun createFromParcel(parcel: Parcel): DueTime = DueTime(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<DueTime?> = arrayOfNulls(size)
        }
    }
}
