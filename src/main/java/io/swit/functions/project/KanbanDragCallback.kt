package io.swit.functions.project

import com.woxthebox.draglistview.BoardView

/**
 * Drag callback for Kanban board.
 */
class KanbanDragCallback(
    private val fragment: ProjectInKanbanFragment,
    private val boardView: BoardView,
) : BoardView.b_2 {
    /**
     * Column zero can never be dragged.
     */
    override fun a(column: Int): Boolean {
        return column != 0
    }

    /**
     * Items can't leave column zero, and in bucket view they can't be dropped at the position
     * returned by F().
     */
    override fun b(toPosition: Int, fromPosition: Int): Boolean {
        return fromPosition != 0 && !(fragment.getTaskViewModel().objMutableLiveData.e()?.viewType == "bucket" && toPosition == boardView.F())
    }
}
