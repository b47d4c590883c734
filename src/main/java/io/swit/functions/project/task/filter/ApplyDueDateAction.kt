/*
 * Commits the fragment's pending due-date choice to its view model, signals a fragment result
 * under the due-date key, then leaves the screen.
 */
package io.swit.functions.project.task.filter

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal class ApplyDueDateAction(val fragment: TaskFilterDueDateFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectedDueDate = fragment.selectedDueDate
        // The bundle is empty, so a listener has to read the date from the view model; the
        // assignment above must therefore run first.
        fragment.setFragmentResult(
            "REQUEST_KEY_SELECTED_DUE_DATE",
            bundleOf()
        )
        fragment.navigateUp()
    }
}
