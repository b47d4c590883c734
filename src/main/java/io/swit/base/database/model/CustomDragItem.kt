/*
 * Holds a field ID and a previous ID, both defaulting to empty.
 */
package io.swit.base.database.model

data class CustomDragItem(
    var fieldID:String = "",
    var previousID:String = ""
)
