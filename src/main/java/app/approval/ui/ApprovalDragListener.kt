/*
 * Callbacks reporting a finished drag and a reorder's start and end positions.
 */
package app.approval.ui

interface ApprovalDragListener {
    fun onDragEnded()
    fun onItemMoved(fromPos: Int, toPos: Int)
}
