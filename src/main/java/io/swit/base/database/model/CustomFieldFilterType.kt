/*
 * Plain holder for a filter title, type and checked flag.
 */
package io.swit.base.database.model

data class CustomFieldFilterType(
    var title: String = "",
    var type: String = "",
    var isCheck: Boolean = false
)
