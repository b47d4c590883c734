/*
 * Hands a new item list to the fragment's adapter together with a SubmitButtonRunnable, so the
 * submit button state is refreshed through that runnable.
 */
package app.nav.args

import io.swit.functions.project.task.detail.TaskCustomFieldAddFragment

class SubmitListRunnable(
  private val fragment: TaskCustomFieldAddFragment,
  private val items: List<Any>,
) : Runnable {
  override fun run() {
    fragment.adapter.submitList(items, SubmitButtonRunnable(fragment))
  }
}
