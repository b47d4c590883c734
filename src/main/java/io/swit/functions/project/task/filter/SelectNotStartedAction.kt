/*
 * Asks the fragment to show its filter popup keyed NOT_STARTED.
 */
package io.swit.functions.project.task.filter

class SelectNotStartedAction(
  private val fragment: TaskFilterStatusFragment
) {
  operator fun invoke() {
    fragment.showFilterPopup("NOT_STARTED")
  }
}
