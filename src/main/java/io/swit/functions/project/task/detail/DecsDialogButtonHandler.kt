/*
 * Alert-dialog button callback that posts an empty fragment result under a fixed request key and
 * then navigates up from the edit fragment.
 */
package io.swit.functions.project.task.detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.actions.AlertDialogBuilder
import kotlin.jvm.internal.Lambda

class DecsDialogButtonHandler(private val fragment: TaskDetailEditFragment) :
    Lambda<Unit>(2),
    Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(
        p1: AlertDialogBuilder,
        p2: View,
    ) {
        // Both steps are skipped once the fragment has no context, which is the case when it is
        // not attached.
        if (fragment.context != null) {
            fragment.setFragmentResult(
                "REQUEST_KET_DECS_BECK",
                bundleOf(),
            )
            fragment.navigateUp()
        }
    }
}
