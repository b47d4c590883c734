/*
 * Pairs an optional recurrence rule with a date string, both defaulting to empty.
 */
package io.swit.viewmodels

import io.swit.base.database.model.Recurring

data class RecurringData(
    val recurring: Recurring? = null,
    val date: String = ""
)
