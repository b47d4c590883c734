/*
 * Calls getCurrentViewFlow with the sheet, the container's view flow model and type, and a
 * MoveColumnAction bound to this workspace id.
 */
package io.swit.functions.project

import app.utils.getCurrentViewFlow
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ProjectSheetAction(private val sheet: BottomSheetDialog, private val containFragment: ProjectContainFragment, private val wsId: String) : () -> Unit {
    override fun invoke() {
        getCurrentViewFlow(sheet, containFragment.viewFlowViewModel, containFragment.viewFlowType, MoveColumnAction(containFragment, wsId, sheet))
    }
}
