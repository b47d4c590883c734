/*
 * Handles BoardView drag events on the Kanban board. When a column drag starts, its status key and
 * position are recorded in the shared refs. When it ends at a new position, both are handed to
 * moveColumnWith together with a switch coroutine and a move handler. Dropping a task at a new
 * spot asks the task view model to move it, and moving a task between columns refreshes both
 * columns' count labels.
 */
package io.swit.functions.project

import io.swit.R
import android.widget.TextView
import app.dialog.ColumnHeaderBinder
import app.sydabex.KanbanTaskAdapter
import app.utils.moveColumnWith
import com.woxthebox.draglistview.BoardView
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.TaskData
import kotlin.jvm.internal.Ref

class KanbanDragListener(
    private val fragment: ProjectInKanbanFragment,
    private val boardView: BoardView,
    private val statusRef: Ref.ObjectRef<String>,
    private val positionRef: Ref.IntRef
) : BoardView.BoardListener {
    override fun onItemChangedPosition(oldColumn: Int, oldRow: Int, newColumn: Int, newRow: Int) {}

    override fun onColumnDragEnded(fromPosition: Int, position: Int) {
        val taskData = fragment.taskViewModel.objMutableLiveData.value as TaskData?
        val viewType = taskData?.viewType ?: ""
        val oldStatusString = statusRef.element
        val oldColumn = positionRef.element
        // A column dropped back at its starting position sends no move.
        if (oldColumn != position) {
            fragment.moveColumnWith(
                SwitchColumnCoroutine(fragment),
                FlowEntityMoveHandler(
                    viewType, fragment, oldStatusString, oldColumn, position
                )
            )
        }
    }

    override fun onFocusedColumnChanged(oldColumn: Int, newColumn: Int) {

    }

    override fun onColumnDragStarted(position: Int) {
        // The key is the status ID in the statuses view and the colID otherwise. It is kept in
        // statusRef because onColumnDragEnded receives only positions.
        val column = fragment.containFragment.items.filterIsInstance<TaskColumn>()[position]
        val taskData = fragment.taskViewModel.objMutableLiveData.value as TaskData?
        val statusString = if (taskData?.viewType == "statuses") {
            column.status?.statusID ?: ""
        } else {
            column.colID
        }
        statusRef.element = statusString
        positionRef.element = position
    }

    override fun onColumnDragChangedPosition(oldPosition: Int, newPosition: Int) {
        // not implemented
    }

    override fun onItemDragStarted(
        positionStart: Int,
        itemCount: Int
    ) {
        boardView.getAdapter(positionStart).itemList[itemCount] as Pair<*, *>
    }

    override fun onItemChangedColumn(
        fromColumn: Int,
        toColumn: Int
    ) {
        boardView.getHeaderView(fromColumn).findViewById<TextView>(R.id.task_count).text =
            ColumnHeaderBinder.countTasks(boardView.getAdapter(fromColumn)).toString()
        boardView.getHeaderView(toColumn).findViewById<TextView>(R.id.task_count).text =
            ColumnHeaderBinder.countTasks(boardView.getAdapter(toColumn)).toString()
    }

    override fun onItemDragEnded(
        fromColumn: Int,
        fromRow: Int,
        toColumn: Int,
        toRow: Int
    ) {
        // A drop at the same column and row is ignored.
        if (fromColumn != toColumn || fromRow != toRow) {
            val item = boardView.getAdapter(toColumn).itemList[toRow] as Pair<*, *>
            val task = item.second as SimpleTask
            val adapter = fragment.requireView().findViewById<BoardView>(R.id.kanbanBoardView).getAdapter(
                toColumn) as KanbanTaskAdapter?
            var colID = adapter?.column?.colID ?: ""
            // The backlog column is sent to the view model as column ID "B".
            if (colID == "backlog") {
                colID = "B"
            }
            // toRow - 1 skips the placeholder every column adapter holds at index 0, so a drop at
            // row 1 is reported as position 0.
            fragment.taskViewModel.moveTask(task.taskID, task.multiAssignHash, colID, toRow - 1)
        }
    }
}
