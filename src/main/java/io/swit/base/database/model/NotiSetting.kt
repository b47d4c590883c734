/*
 * Stores one user's notification settings as a Room row keyed by userID, which can also be passed
 * as a Parcelable and mapped to JSON through the serialized names. Two helpers derive values from
 * the stored fields.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity(tableName = "NOTI_SETTING_TABLE")
@Parcelize
data class NotiSetting(
        @PrimaryKey
        var userID: String,
        @field:SerializedName("donotdisturb_checked")
        var dailyScheduleEnable: Boolean,
        @field:SerializedName("donotdisturb_stime")
        var dailyScheduleStart: String,
        @field:SerializedName("donotdisturb_etime")
        var dailyScheduleEnd: String,
        @field:SerializedName("holiday_setting")
        var holidaySetting: HoliDaySettings = HoliDaySettings(),

        @field:SerializedName("inactive_value")
        var activeStatus: String,
        @field:SerializedName("keywords_value")
        var keyword: String,
        @field:SerializedName("mobile_checked")
        var isMobileSpecific: Boolean,
        @field:SerializedName("mobile_value")
        var mobileMode: String,
        @field:SerializedName("mode_value")
        var mode: String,
) : Parcelable {
    /**
     * Yields true when at least one entry of holidaySetting.values is true, and false when none
     * are or there are none.
     */
    fun getHolidayEnable(): Boolean = holidaySetting.values.any { it }

    /**
     * Returns mobileMode while isMobileSpecific is set, otherwise mode.
     */
    fun getValidMode(): String = if (isMobileSpecific) mobileMode else mode
}
