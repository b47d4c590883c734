/*
 * True when a status's attribute equals the given string; SaveStatusesAction uses it to drop saved
 * picks.
 */
package io.swit.functions.project.task.filter

import io.swit.base.database.model.SimpleTaskStatus

internal class StatusAttributeMatcher(private val attribute: String) : (SimpleTaskStatus) -> Boolean {
    override fun invoke(selected: SimpleTaskStatus): Boolean =
        selected.statusAttribute == attribute
}
