package draglistener

import io.swit.functions.project.task.MyTasksFragment

/**
 * Move listener for the project task list: there the drop is reported through
 * SydaBexAdapter.notifyDragComplete (MyTasksDragCallback.clearView), so no rank comes here.
 */
object TaskDragListener : MyTasksFragment.OnTaskMovedListener {
    override fun onTaskMoved(newRank: Int, taskId: String) {
    }
}
