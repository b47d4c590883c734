/*
 * Builds one task board column and its header. bindColumn wraps the tasks in an adapter list that
 * starts with a placeholder entry, inflates and fills the header through bindHeader, adds the
 * column to the BoardView, then pads that column's RecyclerView. bindHeader sets the profile
 * image, status colour, label, task count, settings button and edge lines from the column and the
 * filter type. countTasks counts the task entries in a column adapter and subtracts the
 * placeholder that bindColumn put in front.
 */
package app.dialog

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.task.ui.TaskColumnCallback
import app.sydabex.TaskBindingAdapters
import app.sydabex.TaskColumnAdapter
import app.utils.TextFormatter
import app.utils.dpToPx
import io.swit.util.ViewUtils.onClick
import com.woxthebox.draglistview.BoardView
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.customviews.RoundProfileView
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.AccountUserViewModel

object ColumnHeaderBinder {
    fun bindColumn(columnIndex: Int, maxColumnCount: Int, boardView: BoardView,
                   dataList: ArrayList<SimpleTask>, taskColumn: TaskColumn, filterType: String,
                   backlogEnabled: Boolean, listener: TaskColumnCallback,
                   notShowBacklog: Boolean) {
        //row card에서 사용하는 데이터 리스트 및 어댑터 생성
        val dummyHeader = Pair(java.lang.Long.MAX_VALUE, SimpleTask())
        // The placeholder is keyed with Long.MAX_VALUE and always sits at index 0, and each task
        // is keyed by its baseId. countTasks relies on this single leading entry.
        val restDataList: ArrayList<Pair<Long, Any>> = ArrayList()
        restDataList.add(dummyHeader)
        for (t in dataList) {
            restDataList.add(Pair(t.baseId, t))
        }
        val listAdapter = TaskColumnAdapter(restDataList, taskColumn, listener, notShowBacklog)

        //열 헤더를 생성한다.
        val headerView = View.inflate(boardView.context, R.layout.board_column_header, null)
        /*
        상태, 버킷 포맷에서만 헤더를 고정한다.
         */
        val isFixHeader = arrayOf("statuses", "bucket").contains(filterType)
        // endItem is true only when columnIndex equals maxColumnCount. For example, index 3 with
        // maxColumnCount 3 hides the end line, so maxColumnCount acts as the last index.
        bindHeader(boardView, headerView, taskColumn, filterType, backlogEnabled, columnIndex == 0,
                columnIndex == maxColumnCount, listener, notShowBacklog)

        // In the fixed-header formats the header also serves as the column drag handle; in other
        // formats no drag view is set.
        val addItemInfo = com.woxthebox.draglistview.ColumnProperties.Builder
                .newBuilder(listAdapter)
                .setHeader(headerView)
                .setColumnDragView(if (isFixHeader) headerView else null)
                .d()
        val droppableColumnView = addItemInfo
                .build()

        // getRecyclerView(columnIndex) fetches the list just added, which only holds if columns
        // are added in index order.
        boardView.addColumn(droppableColumnView)
        val listView = boardView.getRecyclerView(columnIndex)
        listView.clipToPadding = false
        val paddingValue = listView.resources.getDimensionPixelOffset(R.dimen.card_vertical_margin)
        // The top padding is half the card margin and the bottom padding is the full margin, so a
        // 16px margin gives 8px on top and 16px below. With clipToPadding off, cards scroll into
        // that padding.
        listView.setPadding(listView.paddingLeft, paddingValue / 2, listView.paddingRight, paddingValue)
        listView.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Throws ClassCastException if column is not a DragItemAdapter.
     */
    fun countTasks(column: Any): Int {
        val columnView = column as com.woxthebox.draglistview.DragItemAdapter
        val itemList = columnView.itemList
        var count = 0
        // For an empty list the loop is skipped and the method returns -1.
        if (!itemList.isEmpty()) {
            //SimpleTask 인 데이터만 카운트 한다.
            for (item in itemList) {
                // Only Pair entries whose second value is a SimpleTask are counted. The
                // placeholder also holds a SimpleTask, so it is counted here and removed at the
                // end.
                if (item is Pair<*, *>) {
                    val itemPair = item
                    if (itemPair.second is SimpleTask) {
                        // addExact throws ArithmeticException instead of wrapping on overflow.
                        count = Math.addExact(count, 1)
                    }
                }
            }
        }
        // 맨 앞의 빈 헤더 항목은 제외한다.
        return count - 1
    }

    fun bindHeader(boardView: BoardView, itemView: View, taskColumn: TaskColumn,
                   filterType: String, backlogEnabled: Boolean, firstItem: Boolean,
                   endItem: Boolean, listener: TaskColumnCallback, notShowBacklog: Boolean) {
        itemView.tag = Const.COLUMN.TYPE.getTypeInitial(taskColumn.colID)
        val headerProfile = itemView.findViewById<RoundProfileView>(R.id.task_column_header_profile)
        // The profile view is shown only for the assign filter, but its image is still set below
        // in every case.
        headerProfile.visibility = if ("assign" == filterType) View.VISIBLE else View.GONE
        // 분류 기준이 사용자 일시 UserId 가 unassign 인 경우 임의의 이미지를 표시한다.
        if ("unassign" == taskColumn.colID) {
            headerProfile.setImageResource(R.drawable.ic_unassigned_profile, R.color.border_bg_unassigned)
        } else {
            headerProfile.setUserData(SimpleUser.toUser(AccountUserViewModel.findUser(
                    taskColumn.colID)))
        }
        val statusLabel = itemView.findViewById<FrameLayout>(R.id.task_column_header_list_depthbox)
        // These dp values are converted to pixels and used as padding: 8dp left and right, 4dp top
        // and bottom.
        val margin = dpToPx(8).toInt()
        val marginBottom = dpToPx(4).toInt()
        // Falls back to transparent when the column has no status or the status has no colour
        // label.
        val colorResId = taskColumn.status?.colorLabel?.let { TaskBindingAdapters.getColorResource(it) } ?: android.R.color.transparent
        val bgColor = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, colorResId))
        statusLabel.backgroundTintList = bgColor
        statusLabel.setPadding(margin, marginBottom, margin, marginBottom)
        val header = itemView.findViewById<TextView>(R.id.task_column_header_list_header)

        //열 이름이 이메일이면 사용자 이름을 표시한다.
        var label = taskColumn.colName
        // The label is chosen in this order: the user name when colName contains "@" and userName
        // is not blank; otherwise a localized string when colName is a key in taskLabelResIds;
        // otherwise the backlog string when colName is blank; otherwise the raw colName.
        if (!taskColumn.userName.isBlank() && taskColumn.colName.contains("@", false)) {
            label = taskColumn.userName
        } else if (TextFormatter.taskLabelResIds.containsKey(label)) {
            label = boardView.context.getString(TextFormatter.taskLabelResIds.get(label)!!)
        } else if (label.isBlank()) {
            label = boardView.context.getString(TextFormatter.taskLabelResIds.get("backlog")!!)
        }
        header.setText(label)
        val taskCount = itemView.findViewById<TextView>(R.id.task_column_header_list_taskcount)
        taskCount.setText(taskColumn.taskCount.toString())
        val settingView = itemView.findViewById<View>(R.id.headerSetting)
        // bucket selects the column, backlog deletes it and statuses moves it; any other filter
        // type does nothing on click.
        onClick(settingView) {
            when (filterType) {
                "bucket" -> listener.onColumnSelected(taskColumn)
                "backlog" -> listener.onColumnDeleted(taskColumn)
                "statuses" -> listener.onColumnMoved(taskColumn)
            }
        }
        // With backlogEnabled, only bucket shows the button. Otherwise notShowBacklog hides it,
        // and if that is off, bucket and statuses show it. For example, backlogEnabled false,
        // notShowBacklog false and statuses gives VISIBLE.
        itemView.findViewById<View>(R.id.headerSetting).visibility = if (backlogEnabled) if ("bucket" == filterType) View.VISIBLE else View.GONE else if (notShowBacklog) View.GONE else if (arrayOf(
                        "bucket", "statuses").contains(filterType)) View.VISIBLE else View.GONE
        val startLine = itemView.findViewById<View>(R.id.startLineView)
        // INVISIBLE keeps the line's space, so the header width stays the same for first and last
        // columns.
        startLine.visibility = if (firstItem) View.INVISIBLE else View.VISIBLE
        val endLine = itemView.findViewById<View>(R.id.endLineView)
        endLine.visibility = if (endItem) View.INVISIBLE else View.VISIBLE
    }
}
