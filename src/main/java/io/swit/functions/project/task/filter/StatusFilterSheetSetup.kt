/*
 * Fills and shows the bottom sheet for picking statuses of one attribute. It sets the title, wires
 * search, and loads that attribute's statuses, sorted, into the fragment's shared adapter. It
 * hooks the clear, save and select-all actions, then opens the sheet fully expanded. The actions
 * read and change the fragment's pending selection and its stored select-all button.
 */
package io.swit.functions.project.task.filter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.customviews.component.SwitTextButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.taskfilter.internal.StatusComparator
import app.taskfilter.internal.StatusFilterDismissListener
import app.utils.onClick

internal class StatusFilterSheetSetup(
    private val attribute: String,
    private val fragment: TaskFilterStatusFragment,
) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        // Only "IN_PROGRESS" and "DONE" get their own titles, and any other attribute falls back
        // to the generic status title.
        val title = when (attribute) {
            "IN_PROGRESS" -> fragment.getString(R.string.in_progress)
            "DONE" -> fragment.getString(R.string.completed)
            else -> fragment.getString(R.string.status)
        }
        view.findViewById<TextView>(R.id.title).text = title
        val searchView = view.findViewById<SwitCustomSearchView>(R.id.externalSearchView)
        searchView.setSearchViewListener(StatusSearchListener(fragment, view, attribute))
        val statuses = fragment.currentStatuses
        val filteredStatuses = statuses.filter { it.statusAttribute == attribute }
        // The check marks are rebuilt from the pending selection, so a status reopens checked only
        // if it is still pending.
        filteredStatuses.forEach { item ->
            item.isChecked = fragment.selectedStatusList.contains(item)
        }
        val sortedStatuses = filteredStatuses.sortedWith(StatusComparator(fragment))
        val statusList = view.findViewById<RecyclerView?>(R.id.statusList)
        // If the layout has no list view, no adapter is set and nothing is submitted.
        statusList?.let {
            it.adapter = fragment.statusAdapter
            fragment.statusAdapter.submitList(sortedStatuses)
        }
        val clearButton = view.findViewById<View>(R.id.clearBtn)
        clearButton.onClick(ClearStatusesAction(fragment))
        val saveButton = view.findViewById<View>(R.id.saveBtn)
        saveButton.onClick(SaveStatusesAction(fragment, dialog, attribute, view))
        // Stored on the fragment so the clear and select-all actions can toggle its enabled state
        // later.
        fragment.filterButton = view.findViewById<SwitTextButton?>(R.id.selectAll)
        fragment.filterButton?.onClick(SelectAllStatusesAction(fragment))
        // Forces the sheet fully open each time it is shown instead of stopping at its collapsed
        // height.
        dialog.setOnShowListener { dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        dialog.setOnDismissListener(StatusFilterDismissListener(fragment))
        dialog.show()
    }
}
