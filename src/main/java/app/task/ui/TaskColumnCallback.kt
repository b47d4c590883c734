/*
 * Receives one event per column action (select, edit, delete or move), each with the affected
 * TaskColumn.
 */
package app.task.ui

import io.swit.base.database.model.TaskColumn

interface TaskColumnCallback {
  fun onColumnSelected(taskColumn: TaskColumn)

  fun onColumnEdited(taskColumn: TaskColumn)

  fun onColumnDeleted(taskColumn: TaskColumn)

  fun onColumnMoved(taskColumn: TaskColumn)
}
