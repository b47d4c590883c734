/*
 * Launches the intent from projectInfoIntent through the fragment's activityLauncher at a fixed
 * start destination, carrying the title, column id and view flow type, then dismisses the sheet.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog

class LaunchDestinationAction(val fragment: ProjectContainFragment, val title: String, val colId: String,
                              val sheet: BottomSheetDialog) : () -> Unit {

    override fun invoke() {
        fragment.activityLauncher.launch(fragment.projectInfoIntent(bundleOf("start_destination" to 2131364259, "title" to title, "colID" to colId, "viewFlowType" to fragment.viewFlowType)))
        sheet.dismiss()
    }
}
