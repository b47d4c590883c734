/*
 * Narrows the fragment's currentStatuses as the search text changes, then submits the matches to
 * the status adapter. It keeps statuses whose statusAttribute equals this listener's and whose
 * name contains the query in any case. It shows the empty-state group when nothing matches, and
 * the select-all row otherwise.
 */
package io.swit.functions.project.task.filter

import android.view.View
import app.binding.SearchViewListener
import io.swit.R
import io.swit.base.database.model.SimpleTaskStatus
import java.util.Locale

class StatusSearchListener(
  private val fragment: TaskFilterStatusFragment,
  private val view: View,
  private val statusAttribute: String
) : SearchViewListener {
  override fun onTextSubmitted(text: CharSequence) {
    // NO-OP
  }

  override fun onTextChanged(query: CharSequence) {
    val filteredList = mutableListOf<SimpleTaskStatus>()
    for (status in fragment.currentStatuses) {
      // Both sides use uppercase(Locale.ROOT), so "prog" matches "In Progress" without locale
      // rules; an empty query keeps every status with the attribute.
      val condition = statusAttribute == status.statusAttribute &&
        (status.statusName.uppercase(Locale.ROOT).contains(
          query.toString().uppercase(Locale.ROOT)))

      if (condition) {
        filteredList.add(status)
      }
    }

    val noDataLayout = view.findViewById<View>(R.id.emptyGroup)
    noDataLayout.visibility = if (filteredList.isEmpty()) View.VISIBLE else View.GONE

    val selectAllRow = view.findViewById<View>(R.id.selectAllBtn)
    // Select-all is hidden exactly when the empty group shows, so the two never appear together.
    selectAllRow.visibility = if (filteredList.isEmpty()) View.GONE else View.VISIBLE

    fragment.statusAdapter.submitList(ArrayList(filteredList))
  }

  override fun setExpanded(flag: Boolean) {}

  override fun onCloseRequested() {}
}
