/*
 * Opens the project info screen at the task settings destination through the fragment's activity
 * launcher, then closes the bottom sheet the action came from.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ProjectNavigationAction(
    private val fragment: ProjectContainFragment,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        fragment.activityLauncher.launch(fragment.projectInfoIntent(
                bundleOf("start_destination" to R.id.taskSettingFragment)
            )
        )
        dialog.dismiss()
    }
}
