/*
 * Fills a bottom sheet dialog with a status list. It installs the view and gives the status
 * adapter a bind listener that shares a mutable status holder. It then asks the task detail view
 * model for the project's statuses, which a callback submits to the adapter, and shows the dialog.
 */
package io.swit.functions.project.task.detail

import app.adapter.TaskStatusAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import kotlin.jvm.internal.Ref

internal class BottomSheetShower(
    private val text: String,
    private val fragment: TaskDetailFragment
) : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, dialog: BottomSheetDialog) {
        dialog.setContentView(view)
        // Holds the selected status, shared with the adapter's listener
        val selectedStatus = Ref.ObjectRef<String>()
        // The holder starts at the current status text, and the listener may later replace it.
        selectedStatus.element = text
        val statusAdapter = TaskStatusAdapter(
            StatusAdapterBindListener(selectedStatus, view, fragment, dialog),
        )
        view.findViewById<RecyclerView>(R.id.list_status).adapter = statusAdapter
        fragment.taskDetailViewModel.getTaskDetailStatus(
            fragment.projectId,
            false,
            SubmitListLambda(statusAdapter)
        )

        dialog.show()
    }
}
