/*
 * Runs one of two list refreshes on a fragment, chosen by an integer action code.
 */
package app.nav.args

import androidx.fragment.app.Fragment
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment
import io.swit.functions.project.task.detail.SelectTaskFragment

class FragmentActionRunnable(private val fragment: Fragment, private val action: Int) : Runnable {
  override fun run() {
    // Code 0 refreshes a SelectTaskFragment's adapter, and every other code treats the fragment as
    // an OverviewInTaskDetailFragment; a fragment of the wrong type makes the cast throw
    // ClassCastException.
    when (action) {
      ACTION_NOTIFY_DATA_SET_CHANGED ->
        (fragment as SelectTaskFragment).adapter.notifyDataSetChanged()
      else ->
        (fragment as OverviewInTaskDetailFragment).notifyRelatedTasksChanged()
    }
  }

  companion object {
    const val ACTION_NOTIFY_DATA_SET_CHANGED = 0x00
  }
}
