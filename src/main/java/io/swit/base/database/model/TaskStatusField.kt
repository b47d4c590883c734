/*
 * Mutable holder pairing a field type with a value, which defaults to empty, and an optional
 * TaskStatus.
 */
package io.swit.base.database.model

data class TaskStatusField(
    var type: String,
    var value: String = "",
    var status: TaskStatus? = null,
)
