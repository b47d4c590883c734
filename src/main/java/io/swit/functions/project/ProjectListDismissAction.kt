/*
 * Schedules the fragment's create-project coroutine with zero delay through the fragment, then
 * dismisses the sheet without waiting for that coroutine.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import util.launchDelayed

/**
 * Starts the fragment's coroutine, then dismisses the sheet.
 */
internal class ProjectListDismissAction(
    private val fragment: ProjectListFragment,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        fragment.launchDelayed(0L) {
            fragment.openCreateProjectCoroutine()
        }
        dialog.dismiss()
    }
}
