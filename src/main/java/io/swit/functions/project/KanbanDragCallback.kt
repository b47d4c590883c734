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
    override fun canDragItemAtPosition(column: Int, row: Int): Boolean {
        return column != 0
    }

    /**
     * Items can't leave column zero, and in bucket view they can't be dropped at the position
     * returned by F().
     */
    override fun canDropItemAtPosition(fromPosition: Int, oldRow: Int, toPosition: Int, newRow: Int): Boolean {
        return fromPosition != 0 && !(fragment.getTaskViewModel().objMutableLiveData.value?.viewType == "bucket" && toPosition == boardView.F())
    }

    // draglistview 1.7.3 also asks about column drags; true is what BoardView does without a callback
    override fun canDragColumnAtPosition(index: Int): Boolean = true

    override fun canDropColumnAtPosition(oldIndex: Int, newIndex: Int): Boolean = true
}
