/*
 * Plain value holding one project status colour choice, its check state and sort position.
 */
package io.swit.base.database.model

data class ProjectStatusColor(
    var colorID: Int = -1,
    var colorValue: String = "LIGHT_GRAY",
    var isCheck: Boolean = false,
    var colorName: String = "",
    var sort: Int = 0
)
