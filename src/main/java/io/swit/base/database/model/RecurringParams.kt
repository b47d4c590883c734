package io.swit.base.database.model

import M3.b_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The three custom recurring fields are nullable and default to null, so they can be left out;
 * every other field must be given.
 */
@Parcelize
data class RecurringParams(
    @field:b_2(value = "recurring_date")
    var recurringDate : String,

    @field:b_2(value = "recurring_type")
    var recurringType : String,

    @field:b_2(value = "is_weekend")
    var isWeekend : String,

    @field:b_2(value = "end_type")
    var endType : String,

    @field:b_2(value = "end_date_value")
    var endDateValue : String,

    @field:b_2(value = "end_occurrence_value")
    var endOccurrenceValue: Int,

    @field:b_2(value = "log_status_id")
    var logStatusID : String,

    @field:b_2(value = "custom_recurring_type")
    var customRecurringType : String? = null,

    @field:b_2(value = "custom_recurring_value")
    var customRecurringValue : Int? = null,

    @field:b_2(value = "custom_recurring_days")
    var customRecurringDays : CustomRecurringDays? = null,
) : Parcelable
