/*
 * Data holder for a type, whose offset, limit and first-entry flag can change.
 */
package io.swit.viewmodels

data class SavedData(
    val type: String,
    var offset: String = "",
    var limit: Int = 100,
    val filterWsIds: Array<String> = arrayOf(),
    var isFirstEnter: Boolean = false
)
