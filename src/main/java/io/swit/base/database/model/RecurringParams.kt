/*
 * Describes a recurrence rule as a set of Gson-mapped fields that can be passed between Android
 * components as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecurringParams(
    @field:SerializedName(value = "recurring_date")
    var recurringDate : String,

    @field:SerializedName(value = "recurring_type")
    var recurringType : String,

    @field:SerializedName(value = "is_weekend")
    var isWeekend : String,

    @field:SerializedName(value = "end_type")
    var endType : String,

    @field:SerializedName(value = "end_date_value")
    var endDateValue : String,

    @field:SerializedName(value = "end_occurrence_value")
    var endOccurrenceValue: Int,

    @field:SerializedName(value = "log_status_id")
    var logStatusID : String,

    @field:SerializedName(value = "custom_recurring_type")
    var customRecurringType : String? = null,

    @field:SerializedName(value = "custom_recurring_value")
    var customRecurringValue : Int? = null,

    @field:SerializedName(value = "custom_recurring_days")
    var customRecurringDays : CustomRecurringDays? = null,
) : Parcelable
