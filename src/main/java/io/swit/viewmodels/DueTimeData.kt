/*
 * Pairs an optional due time with a date string, both defaulting to empty values.
 */
package io.swit.viewmodels

import io.swit.base.database.model.DueTime

data class DueTimeData(
    val dueTime: DueTime? = null,
    val date: String = ""
)
