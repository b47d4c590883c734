/*
 * Fills the task share dialog's buttons: the common_close button on the left calls
 * ViewSetupAction(fragment) with the click's argument, and the detail button on the right runs
 * OpenTaskLinkAction for the created task.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.R
import io.swit.base.database.model.TaskCreateShareResponse
import kotlin.jvm.internal.Lambda

internal class TaskShareOptionsButtons(
    private val fragment: ChatFragment,
    private val response: TaskCreateShareResponse,
) : Lambda<Unit>(1), Function1<MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: MultiButtonBuilder) {
        multiButton.leftButton(R.string.common_close) { ViewSetupAction(fragment)(it) }
        multiButton.rightButton(R.string.common_view_detail, onClick = OpenTaskLinkAction(fragment, response))
    }
}
