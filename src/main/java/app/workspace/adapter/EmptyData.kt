/*
 * Holds the kind tag and text for one empty-state row, and both default to empty strings.
 */
package app.workspace.adapter

data class EmptyData(
    val type: String = "",
    val message: String = ""
)
