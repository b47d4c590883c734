/*
 * Refreshes the custom-field manager after its item list changes. It scrolls the list to the top,
 * shows the empty view only when no content items remain, and redraws the adapter's first row. As
 * a Runnable, it can be posted and run later against the fragment's current view.
 */
package app.task.ui

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.TaskCustomFieldManagerContent
import io.swit.functions.project.task.TaskCustomFieldManageFragment

class ContentUpdateRunnable(val items: List<Any>?, val fragment: TaskCustomFieldManageFragment) :
  Runnable {

  override fun run() {
    // Null items, or a list with no TaskCustomFieldManagerContent entries, counts as empty; items
    // of other types are ignored.
    val isEmpty =
      items?.filterIsInstance<TaskCustomFieldManagerContent>().isNullOrEmpty()
    val recyclerView = fragment.view?.findViewById<RecyclerView>(2131363198)
    recyclerView?.layoutManager?.scrollToPosition(0)
    // 2131363120 is the emptyView
    if (fragment.view?.findViewById<LinearLayout>(2131363120) != null) {
      fragment
        .requireView()
        .findViewById<LinearLayout>(2131363120)
        .visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
    TaskCustomFieldManageFragment.getAdapterFor(fragment).notifyItemChanged(0)
  }
}
