package io.swit.base.database.model

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.swit.R
import kotlinx.parcelize.Parcelize

/**
 * The week days on which notifications pause, keyed like [CustomRecurringDays] (sun ... sat);
 * [values] lists them Sunday to Saturday, the order of the weekly toggles.
 */
@Parcelize
data class HoliDaySettings(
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
    val values: Array<Boolean>
        get() = arrayOf(sun, mon, tue, wed, thur, fri, sat)

    /** Sets day [index] (0 = Sunday ... 6 = Saturday). */
    fun setValues(index: Int, value: Boolean) {
        when (index) {
            0 -> sun = value
            1 -> mon = value
            2 -> tue = value
            3 -> wed = value
            4 -> thur = value
            5 -> fri = value
            6 -> sat = value
        }
    }

    /** The names of the chosen days, Sunday to Saturday, separated by ", ". */
    fun getText(context: Context): String {
        val names = intArrayOf(
            R.string.mob_sun_day, R.string.mob_mon_day, R.string.mob_tues_day, R.string.mob_wednes_day,
            R.string.mob_thurs_day, R.string.mob_fri_day, R.string.mob_satur_day
        )
        return values.indices.filter { values[it] }.joinToString(", ") { context.getString(names[it]) }
    }
}
