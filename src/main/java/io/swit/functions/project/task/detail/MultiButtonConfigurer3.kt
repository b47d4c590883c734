/*
 * Configures an access-denied alert with a single OK right button whose click is handled by
 * DecsDialogButtonHandler for the edit fragment.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

class MultiButtonConfigurer3(
    private val fragment: TaskDetailEditFragment
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.setTitle(R.string.service_error_tasks_title_access_denied)
        builder.rightButton(R.string.service_error_ok, 2, DecsDialogButtonHandler(fragment))
    }
}
