/*
 * Binds each row of the status picker, checking its radio button when the row's statusID equals
 * the shared selectedStatus. Tapping a row stores its id in that shared Ref and redraws
 * list_status. It then runs UpdateStatusCollector on an IO job and passes the result to
 * MoveTaskHandler on the main thread, and finally dismisses the sheet.
 */
package io.swit.functions.project.task.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.TaskStatusAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskStatusBinding3
import app.dialog.JobRegistry
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.SimpleTaskStatusWithID
import io.swit.base.database.model.ViewFlowEntity
import kotlin.jvm.internal.Ref

class StatusAdapterBindListener(private val selectedStatus: Ref.ObjectRef<String>,
                                private val view: View, private val fragment: TaskDetailFragment,
                                private val dialog: BottomSheetDialog) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Rows with another holder or item type are left untouched, as are rows whose view has no
        // TaskStatusBinding3.
        if (holder is TaskStatusAdapter.TaskStatusViewHolder && _item is SimpleTaskStatusWithID) {
            val simpleTaskStatus = _item
            val binding = DataBindingUtil.getBinding<TaskStatusBinding3>(holder.itemView)
            if (binding != null) {
                binding.radioButton.isChecked = simpleTaskStatus.statusID == selectedStatus.element
                binding.root.onClick {
                    selectedStatus.element = simpleTaskStatus.statusID
                    view.findViewById<RecyclerView>(R.id.list_status).run {
                        // A full redraw is needed so the row that was checked before binds again
                        // and loses its check.
                        adapter?.notifyDataSetChanged()
                    }
                    JobRegistry.launchOnMain(JobRegistry.launchIoJob { UpdateStatusCollector(fragment)() }) { MoveTaskHandler(fragment, selectedStatus.element)(it as ViewFlowEntity?) }
                    dialog.dismiss()
                }
            }
        }
    }
}
