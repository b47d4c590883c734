/*
 * Submits the checklist sheet's text for a task once the workspace view flow arrives, and the two
 * flags pick one of four paths. With create set, the text goes to the checklist view model. It
 * updates the item keyed by title when checkable, or creates a new one otherwise. Without create,
 * the text is applied to the custom-field content through the fragment as a checkbox edit or add.
 * The workspace ID comes from the view flow, and the project and task IDs from the fragment.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.SearchBarBinding
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.ViewFlowEntity

internal class CheckListSubmitHandler(
    private val create: Boolean,
    private val checkable: Boolean,
    private val fragment: OverviewInTaskDetailFragment,
    private val title: String,
    private val checkListName: String,
    private val dialog: BottomSheetDialog,
    private val content: TaskCustomFieldContent?,
    private val binding: SearchBarBinding
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity) {
        if (create) {
            if (checkable) {
                fragment.checkListViewModel.updateCheckList(
                    wsId = viewFlow.wsID,
                    prjID = fragment.projectId,
                    taskID = fragment.taskId,
                    chkID = title,
                    content = checkListName
                )
                dialog.dismiss()
            } else {
                // The sheet is not dismissed here; CreateCheckListAction dismisses it once the
                // view model runs the callback.
                fragment.checkListViewModel.createCheckList(
                    wsId = viewFlow.wsID,
                    prjID = fragment.projectId,
                    taskID = fragment.taskId,
                    content = checkListName,
                    callback = CreateCheckListAction(dialog, binding, fragment, checkListName)
                )
            }
        } else if (!create) {
            if (checkable) {
                // With null content nothing is sent and the sheet stays open; the add branch below
                // behaves the same.
                content?.let { cnt ->
                    fragment.updateCheckBoxContent(
                        fragment.taskId,
                        fragment.projectId,
                        "CHECK_BOX_EDIT",
                        cnt,
                        checkListName,
                        title
                    )
                    dialog.dismiss()
                }
            } else {
                content?.let { cnt ->
                    fragment.updateCheckBoxContent(
                        fragment.taskId,
                        fragment.projectId,
                        "CHECK_BOX_ADD",
                        cnt,
                        checkListName
                    )
                    dialog.dismiss()
                }
            }
        }
    }
}
