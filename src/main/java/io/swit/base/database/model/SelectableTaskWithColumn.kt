/*
 * Holds one optional task together with its column ID, column name and a count.
 */
package io.swit.base.database.model

data class SelectableTaskWithColumn(
    val colID: String = "",
    val colName: String = "",
    val count: Int = 0,
    val task: Task? = null
)
