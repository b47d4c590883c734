/*
 * Builds and shows the bottom sheet for one filter kind. It binds the view as content and hands
 * the list, container and summary views to the fragment, which loadUsers then needs. It sets the
 * title and hides the color section for COLOR_LABEL and PRIORITY. It also wires search to
 * SearchQueryListener, save to ApplyFilterSelectionCoroutine and clear to
 * ClearFilterSelectionCoroutine. The dismiss listener is set before show.
 */
package io.swit.functions.project.task.filter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.listeners.bindClick
import app.taskfilter.internal.FilterFragmentDismissListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.SwitCustomSearchView

class FilterBottomSheetSetup(
  private val fragment: TaskFilterFragment,
  private val filterType: String
) {
  operator fun invoke(view: View, dialog: BottomSheetDialog) {
    dialog.setContentView(view)
    fragment.filterRecyclerView = view.findViewById(R.id.filter_recycler_view)
    fragment.containerLayout = view.findViewById(R.id.container_layout)
    fragment.summaryText = view.findViewById(R.id.tem_summary)

    val titleView = view.findViewById<TextView>(R.id.tv_title)
    val colorSection = view.findViewById<ConstraintLayout>(R.id.colorLabelLabel)
    // Only COLOR_LABEL and PRIORITY hide this section; every other kind shows it.
    colorSection.visibility = if (listOf("COLOR_LABEL", "PRIORITY").contains(filterType)) {
      View.GONE
    } else {
      View.VISIBLE
    }

    val searchView = view.findViewById<SwitCustomSearchView>(R.id.search_bar)
    searchView.setSearchViewListener(SearchQueryListener(dialog, fragment, filterType))


    // The !! throws if the layout lacks filter_recycler_view, because findViewById then returned
    // null above.
    fragment.loadUsers(fragment.filterRecyclerView!!, filterType)
    // Any type not listed, such as ASSGINEE, gets the assign-to title.
    titleView.text = when (filterType) {
      "PRIORITY" -> fragment.getString(R.string.option_task_priority)
      "TAG" -> fragment.getString(R.string.option_task_tag)
      "COLOR_LABEL" -> fragment.getString(R.string.option_task_color_label)
      "PROJECT" -> fragment.getString(R.string.option_task_project)
      "COLLABORATE" -> fragment.getString(R.string.option_task_collaborated)
      else -> fragment.getString(R.string.option_task_assign_to)
    }

    val saveButton = view.findViewById<View>(R.id.saveBtn)
    // Passing this dialog lets the save action dismiss the same sheet it was opened from.
    saveButton.bindClick { ApplyFilterSelectionCoroutine(filterType, fragment,
        dialog)(this, saveButton) }

    val clearButton = view.findViewById<View>(R.id.clearBtn)
    clearButton.bindClick { ClearFilterSelectionCoroutine(fragment, filterType)(this, clearButton) }

    dialog.setOnDismissListener(FilterFragmentDismissListener(fragment))
    dialog.show()
  }
}
