/*
 * Mutable data holder whose id, name, size and click state all have defaults.
 */
package io.swit.base.database.model

data class RelateTaskCategory constructor(
    var colID: String = "",
    var colName: String = "",
    var size: Int = 0,
    var isClick: Boolean = false
)
