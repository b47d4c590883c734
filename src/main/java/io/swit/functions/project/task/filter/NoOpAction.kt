package io.swit.functions.project.task.filter

/** Action that does nothing. */
internal object NoOpAction : () -> Unit {
  /**
   * Returns Unit so it fits any slot expecting a no-argument action.
   */
  override fun invoke() = Unit
}
