/*
 * Runs one UI action on a fragment, chosen by type. 0 scrolls a RecyclerView in a
 * TaskProjectsFragment to position 0, 1 refreshes the checklist of an
 * OverviewInTaskDetailFragment, and any other value scrolls a RecyclerView in a SelectTaskFragment
 * to position 0.
 */
package app.nav.args

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment
import io.swit.functions.project.task.detail.SelectTaskFragment
import io.swit.functions.project.task.detail.TaskProjectsFragment

class FragmentActionRunnable2(val fragment: Fragment, val type: Int) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        // If type and the fragment's class don't match, the cast throws ClassCastException, and
        // requireView throws if the fragment has no view yet.
        val f: TaskProjectsFragment = fragment as TaskProjectsFragment
        val list = f.requireView().findViewById<RecyclerView>(2131364764)
        list.scrollToPosition(0)
      }
      1 -> {
        (fragment as OverviewInTaskDetailFragment).notifyCheckListChanged()
      }
      else -> {
        val f: SelectTaskFragment = fragment as SelectTaskFragment
        val list = f.requireView().findViewById<RecyclerView>(2131365555)
        list.scrollToPosition(0)
      }
    }
  }
}
