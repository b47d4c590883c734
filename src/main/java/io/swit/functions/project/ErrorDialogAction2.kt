/*
 * Shows an alert with a single confirm button when the settings response code is 1221; every other
 * code does nothing.
 */
package io.swit.functions.project

import io.swit.R
import app.ui.actions.AlertDialogBuilder

/**
 * Shows an alert for error code 1221 in the settings fragment.
 */
internal class ErrorDialogAction2(
    private val code: Int,
    private val fragment: ProjectSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        if (code == 1221) {
            // requireContext throws if the fragment is no longer attached when this runs.
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.swit_lock_light)
                setMessage(R.string.swit_deleted_light)
                setPositiveButton(R.string.swit_confirm)
                show()
            }
        }
    }
}
