/*
 * Shows a confirmation alert for converting a checklist item into a new task; its buttons come
 * from a builder given the same fragment and result state.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.CheckListTaskConvertResult
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

class CheckListConvertDialog(
    private val fragment: OverviewInTaskDetailFragment,
    private val state: ResultState<CheckListTaskConvertResult>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // requireContext throws if the fragment has no context; OnSuccessOpener invokes this
        // through runWhenAttached.
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.ck_title_convert_to_new_task)
            setMessage(R.string.ck_msg_convert_to_new_task)
            multiButton(ConvertTaskMultiButtonBuilder(fragment, state))
            show()
        }
    }
}
