/*
 * Loads view flow 3 through the fragment's lifecycle-bound suspend launcher and passes the result
 * to an archived-sheet callback tied to this dialog.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.suspendLaunchWhenCreatedOnNullable

/**
 * Function to open archived projects view.
 */
internal class OpenArchivedProjectsAction(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectListFragment
) : Function0<Unit> {
    override fun invoke() {
        val callback = ArchivedSheetCallback(dialog)
        fragment.suspendLaunchWhenCreatedOnNullable({ fragment.viewFlowViewModel.getNullableViewFlow(3) }) {
            // A null view flow is skipped, so the callback is not invoked.
            it?.let(callback)
        }
    }
}
