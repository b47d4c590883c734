/*
 * Checks how TaskRepo.combineDataSet flattens columns and tasks into one row list, rendered here
 * as strings. A column becomes "[id:count]" and a task becomes its id, plus "@hash" when
 * multiAssignHash is set. The rows helper calls the repository with three fixed tasks and idles
 * the app until the callback delivers. In status view the status ids order and filter the columns,
 * with the stored sort used when there are none. In assign view a task shared by several columns
 * appears under each one, tagged with that column, and empty columns drop out.
 */
package io.swit.base.database.model

import io.swit.testing.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** How a project's task list is laid out: TaskRepo.combineDataSet builds the rows the task list shows. */
@RunWith(RobolectricTestRunner::class)
class ProjectTaskListTest {
    /**
     * Only these three ids resolve to tasks, so any other id a column lists has no task.
     */
    private val tasks = listOf(SimpleTask(taskID = "t1"), SimpleTask(taskID = "t2"), SimpleTask(taskID = "t3"))

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    private fun rows(columns: List<TaskColumn>, sort: List<String>, viewType: String, statusIds: List<String>): List<String> {

        var result: List<Any>? = null
        TaskRepo().combineDataSet(tasks, columns, TaskColumnSort(prjID = "p1", columnIDs = sort), viewType, ArrayList(statusIds), "p1") { result = it }
        // The callback can run after combineDataSet returns, so each miss idles one step, up to
        // 20; result!! fails if it never came.
        for (i in 0 until 20) if (result == null) SignedInApp.idle(1)
        return result!!.map {
            when (it) {
                is TaskColumn -> "[${it.colID}:${it.taskCount}]"
                is SimpleTask -> it.taskID + (if (it.multiAssignHash.isEmpty()) "" else "@" + it.multiAssignHash)
                else -> it.toString()
            }
        }
    }

    @Test
    fun statusViewFollowsTheStatusOrderAndKeepsEmptyColumns() {
        val columns = listOf(
            TaskColumn(colID = "todo", taskIDs = listOf("t2", "gone", "t1")),
            TaskColumn(colID = "done", taskIDs = listOf()),
            TaskColumn(colID = "doing", taskIDs = listOf("t3")),
        )
        // Status order wins over the stored sort; a task id without a task is skipped.
        assertEquals(listOf("[done:0]", "[todo:2]", "t2", "t1"), rows(columns, listOf("todo", "doing", "done"), "statuses", listOf("done", "todo")))
        // Without status ids the stored sort decides.
        assertEquals(listOf("[todo:2]", "t2", "t1", "[doing:1]", "t3", "[done:0]"), rows(columns, listOf("todo", "doing", "done"), "statuses", listOf()))
    }

    @Test
    fun assigneeViewRepeatsSharedTasksAndDropsEmptyColumns() {
        val columns = listOf(
            TaskColumn(colID = "ann", taskIDs = listOf("t1", "t2")),
            TaskColumn(colID = "bob", taskIDs = listOf("t2")),
            TaskColumn(colID = "unassign", taskIDs = listOf()),
        )
        // Sort order bob, unassign, ann gives bob with t2, then ann with t1 and t2. The empty
        // unassign column gets no header, and t2 appears twice, tagged by column.
        assertEquals(listOf("[bob:1]", "t2@bob", "[ann:2]", "t1@ann", "t2@ann"), rows(columns, listOf("bob", "unassign", "ann"), "assign", listOf()))
    }
}
