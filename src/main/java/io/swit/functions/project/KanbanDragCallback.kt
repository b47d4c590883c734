package io.swit.functions.project

import com.woxthebox.draglistview.BoardView

/**
 * Drag callback for Kanban board.
 */
class KanbanDragCallback(
    private val fragment: ProjectInKanbanFragment,
    private val boardView: BoardView,
) : BoardView.BoardCallback {
    /**
     * Column zero can never be dragged.
     */
    override fun canDragColumnAtPosition(column: Int): Boolean {
        return column != 0
    }

    /**
     * No column can be dropped at position zero, and in bucket view none at the last
     * position (columnCount - 1).
     */
    override fun canDropColumnAtPosition(oldPosition: Int, newPosition: Int): Boolean {
        return newPosition != 0 && !(fragment.taskViewModel.objMutableLiveData.value?.viewType == "bucket" && newPosition == boardView.columnCount - 1)
    }

    // draglistview 1.7.3 also asks about item drags; true is what BoardView does without a callback
    override fun canDragItemAtPosition(column: Int, row: Int): Boolean = true

    override fun canDropItemAtPosition(oldColumn: Int, oldRow: Int, newColumn: Int, newRow: Int): Boolean = true
}
