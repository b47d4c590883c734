/*
 * Pairs a type and a value string with a DueTime and an optional Recurring that defaults to null.
 */
package io.swit.base.database.model

data class TaskDueTimeField(
    var type: String,
    var value: String,
    var dueTime: DueTime,
    var recurring: Recurring? = null
)
