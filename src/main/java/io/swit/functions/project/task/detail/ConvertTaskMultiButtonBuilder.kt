/*
 * Sets up the two buttons of the dialog for a checklist-to-task conversion result. Stay has no
 * callback, and view opens the resulting task through the parent TaskDetailFragment.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.CheckListTaskConvertResult
import io.swit.base.database.model.ResultState

class ConvertTaskMultiButtonBuilder(
    private val fragment: OverviewInTaskDetailFragment,
    private val state: ResultState<CheckListTaskConvertResult>
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {

    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(R.string.stay)
        multiButton.rightButton(R.string.view) {
            // After this cast, state is smart-cast to OnSuccess, so the next line reads response
            // directly. The project id comes from the returned task, and the log id comes from the
            // response.
            val prjId = (state as ResultState.OnSuccess<CheckListTaskConvertResult>).response.task.prjID
            val logId = state.response.logID
            (fragment.parentFragment as TaskDetailFragment).openTask(
                prjId,
                logId,
                true,
                false
            )
        }
    }
}
