/*
 * Name paired with a display name and a checked flag, false by default.
 */
package io.swit.base.database.model

data class CustomFieldAddFormat(
    var name: String,
    var viewName: String,
    var isCheck: Boolean = false
)
