/*
 * A dialog button callback that ignores the dialog and the clicked view and forwards to
 * CreateApprovalFragment.onRightButtonClick with the held fragment.
 */
package io.swit.functions.approval

import android.view.View
import app.ui.actions.AlertDialogBuilder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ApprovalRightButtonAction(
    private val fragment: CreateApprovalFragment,
) : Lambda<Unit>(2), Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(
        d: AlertDialogBuilder,
        v: View,
    ) {
        CreateApprovalFragment.onRightButtonClick(fragment)
    }
}
