/*
 * Tells whether a status has the target's statusID; the cast throws ClassCastException if target
 * is not a SimpleTaskStatus.
 */
package io.swit.functions.project.task.filter

import io.swit.base.database.model.SimpleTaskStatus

class SameStatusIdMatcher(
  private val target: Any
) {
  operator fun invoke(status: SimpleTaskStatus): Boolean {
    return status.statusID == (target as SimpleTaskStatus).statusID
  }
}
