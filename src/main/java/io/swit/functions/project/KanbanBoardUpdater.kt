/*
 * Renders the fragment's Kanban board from a flat list in which each TaskColumn is followed by its
 * SimpleTasks. The list is first split into the fragment's column list and a map from column ID to
 * tasks. If the fragment already shows an equal TaskData, the board is updated in place: columns
 * are added or removed to match the count, each column's items are diffed, and the headers are
 * rebound. Otherwise the board is cleared and every column is bound again. The fragment's taskData
 * is set last, so the next call compares against this data.
 */
package io.swit.functions.project

import io.swit.R
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.dialog.ColumnHeaderBinder
import app.sydabex.KanbanTaskAdapter
import com.woxthebox.draglistview.BoardView
import io.swit.base.database.model.Project
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.TaskData
import kotlin.math.abs

internal class KanbanBoardUpdater(
    private val fragment: ProjectInKanbanFragment,
    private val items: List<Any?>,
    private val data: TaskData
) : (Project?) -> Unit {
    private val refresh = false

    override fun invoke(project: Project?) {
        // Nothing is done once the fragment has no context, so the view work below never runs for
        // a detached fragment.
        if (fragment.context == null) return;
        val mMapItem = mutableMapOf<String, ArrayList<SimpleTask>>()
        fragment.columns = ArrayList()
        var fkey = ""
        // Each task is filed under the most recent column seen, and tasks before any column find
        // no list and are dropped. For example, [colA, t1, t2, colB, t3] gives colA→[t1, t2] and
        // colB→[t3].
        for (item in items) {
            if (item is TaskColumn) {
                fragment.columns.add(item)
                fkey = item.colID
                mMapItem[fkey] = ArrayList()
            } else if (item is SimpleTask) {
                mMapItem[fkey]?.let { mSimpleTaskList ->
                    mSimpleTaskList.add(item)
                    mMapItem[fkey] = mSimpleTaskList
                }
            }
        }

        val size = fragment.columns.size
        // This is the index of the last column, which the binders use to spot the final column.
        // For example, 4 columns give 3, and no columns give 0 rather than -1.
        val swimlaneSize = if (size > 0) size - 1 else 0

        // An equal TaskData to the one last rendered means the board can be patched instead of
        // rebuilt.
        if (fragment.taskData == data) {
            // A positive diff means the board is missing columns and a negative diff means it has
            // extra ones. For example, 5 columns against 3 on the board gives 2 to add.
            val diff = fragment.columns.size - fragment.requireView().findViewById<BoardView>(
                R.id.kanbanBoardView).columnCount
            if (diff > 0) {
                for (i in 0 until diff) {
                    ColumnHeaderBinder.bindColumn(
                        i,
                        swimlaneSize,
                        fragment.requireView().findViewById(R.id.kanbanBoardView),
                        mMapItem[fragment.columns.last().colID] ?: arrayListOf(),
                        fragment.columns.last(), data.viewType, refresh, fragment, project?.isArchive ?: false)
                }
            } else if (diff < 0) {
                // Trailing columns are removed one at a time, and columnCount is re-read on each
                // pass.
                for (i in 0 until abs(diff)) {
                    fragment.requireView().findViewById<BoardView>(R.id.kanbanBoardView).removeColumn(
                        fragment.requireView().findViewById<BoardView>(R.id.kanbanBoardView).columnCount - 1)
                }
            }
            for ((position, column) in fragment.columns.withIndex()) {
                val adapter = fragment.requireView().findViewById<BoardView>(R.id.kanbanBoardView).getAdapter(position) as KanbanTaskAdapter?
                adapter?.let { mAdapter ->
                    mAdapter.updateColumn(column)
                    //update the values
                    val mSimpleTaskList = mMapItem[column.colID] ?: arrayListOf()
                    // Items are (baseId, task) pairs, and the placeholder keyed by Long.MAX_VALUE
                    // sits at index 0, so real tasks start at row 1.
                    val newValues = mSimpleTaskList.map { Pair(it.baseId, it) }.toMutableList()
                    // the first entry is an empty placeholder task
                    newValues.add(0, Pair(Long.MAX_VALUE, SimpleTask()))
                    // The diff is taken against the old itemList before it is replaced, so only
                    // the rows that changed are notified.
                    val diffResult = DiffUtil.calculateDiff(
                        KanbanTaskAdapter.DiffCallback(mAdapter.itemList, newValues))
                    mAdapter.itemList.clear()
                    mAdapter.itemList.addAll(newValues)
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(mAdapter))
                }

                // The header is rebound even when no adapter exists, with its first and last flags
                // taken from position 0 and the last index.
                val header = fragment.requireView().findViewById<BoardView>(R.id.kanbanBoardView).getHeaderView(position)
                ColumnHeaderBinder.bindHeader(fragment.requireView().findViewById(R.id.kanbanBoardView),
                    header, column, data.viewType, refresh, position == 0,
                    swimlaneSize == position, fragment, false)
            }
        } else {
            // On the rebuild path every column gets its task list, or an empty one, and an
            // archived flag that is false when project is null. The board then scrolls back to the
            // first column.
            fragment.requireView().findViewById<BoardView>(R.id.kanbanBoardView).clearBoard()
            for (i in 0..fragment.columns.size - 1) {
                val column = fragment.columns[i]
                ColumnHeaderBinder.bindColumn(
                    i,
                    swimlaneSize,
                    fragment.requireView().findViewById(R.id.kanbanBoardView),
                    mMapItem[column.colID] ?: arrayListOf(),
                    column, data.viewType, refresh, fragment, project?.isArchive ?: false)
            }
            fragment.requireView().findViewById<BoardView>(R.id.kanbanBoardView).scrollToColumn(0, true)
        }
        fragment.taskData = data
    }

}
