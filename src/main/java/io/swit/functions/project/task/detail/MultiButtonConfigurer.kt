package io.swit.functions.project.task.detail

import io.swit.R
import kotlin.jvm.internal.Lambda
import app.ui.actions.AlertDialogBuilder

/**
 * Configures the multi-button dialog: a label and a remove button
 * whose click is handled by RevokeConfirmListener.
 */
internal class MultiButtonConfigurer(
    private val fragment: OverviewInTaskDetailFragment
) : Lambda<Unit>(1), Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(multiButtonBuilder: AlertDialogBuilder.MultiButtonBuilder) {
        // The dialog shows this label above a single remove button.
        multiButtonBuilder.text(R.string.t_e_staus_remove_label)
        // The remove click goes to RevokeConfirmListener, which holds the fragment to act on.
        multiButtonBuilder.button(
            R.string.task_check_container_remove_title,
            onClick = RevokeConfirmListener(fragment)
        )
    }
}
