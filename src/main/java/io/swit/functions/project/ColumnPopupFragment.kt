package io.swit.functions.project

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.swit.R
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskColumn
import kotlinx.coroutines.launch

/**
 * Menu sheet of one column header of the project task list, opened once the company is loaded: a status
 * column ("statuses" view) gets the status rows of [ColumnSheetSetup] in this sheet, a bucket column the
 * bucket menu of [ColumnCompanyPopupAction] (its own sheet, so this one closes). A list outside
 * ProjectContainFragment, or no company, opens nothing.
 */
class ColumnPopupFragment : BottomSheetDialogFragment() {
    private lateinit var column: TaskColumn
    private lateinit var listFragment: ProjectInTaskListFragment
    private var viewType: String = "statuses"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        lifecycleScope.launch {
            val container = listFragment.getContainer() ?: return@launch dismiss()
            val company = loadCompanyCoroutine(container) ?: return@launch dismiss()
            val status = column.status
            if (viewType == "bucket") {
                dismiss()
                // Built-in buckets keep their name and settings; the labels follow the board layout.
                val builtIn = column.colID in arrayOf("unassign", "untitled")
                ColumnCompanyPopupAction(column, container, builtIn, builtIn, builtIn, isKanban())(company)
            } else if (status == null) {
                dismiss()
            } else {
                // A status at the start cannot move left, one at the end not right, a lone status not at all.
                val ids = (container.taskViewModel.liveData.value as? ResultState.OnSuccess)?.response.orEmpty()
                    .filterIsInstance<TaskColumn>().filter { it.type.isEmpty() || it.type == viewType }.map { it.colID }
                val index = ids.indexOf(column.colID)
                ColumnSheetSetup(isKanban(), container, company, status, index <= 0, ids.size < 2, index == ids.lastIndex, column)
                    .invoke(LayoutInflater.from(dialog.context).inflate(R.layout.sheet_column_popup, null), dialog)
            }
        }
        return dialog
    }

    private fun isKanban() = listFragment.taskViewModel.objMutableLiveData.value?.isKanban ?: false

    companion object {
        fun newInstance(column: TaskColumn, listFragment: ProjectInTaskListFragment, viewType: String) =
            ColumnPopupFragment().apply {
                this.column = column
                this.listFragment = listFragment
                this.viewType = viewType
            }
    }
}
