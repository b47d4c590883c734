/*
 * Asks the fragment to show its filter popup keyed DONE.
 */
package io.swit.functions.project.task.filter

class SelectDoneAction(
  private val fragment: TaskFilterStatusFragment
) {
  operator fun invoke() {
    fragment.showFilterPopup("DONE")
  }
}
