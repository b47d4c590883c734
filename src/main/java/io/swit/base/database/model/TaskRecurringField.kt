/*
 * Holds a recurrence type with an optional value, Recurring details and an expiry flag.
 */
package io.swit.base.database.model

data class TaskRecurringField(
    var type: String,
    var value: String = "",
    var recurring: Recurring? = null,
    var isExpired: Boolean = false
)
