/*
 * Builds a suspend click handler that drops every "unassign" entry from the assignees and opens
 * the assignee selector with the rest, keeping their order.
 */
package io.swit.functions.project.task.detail

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal fun filterUnassign(
  fragment: TaskDetailFragment,
  assignees: List<String>,
): suspend CoroutineScope.(View) -> Unit = { _ ->
  val reassignList = mutableListOf<String>()

  assignees.forEach {
    if (it != "unassign") {
      reassignList += it
    }
  }
  fragment.showAssigneeSelector(reassignList)
}
