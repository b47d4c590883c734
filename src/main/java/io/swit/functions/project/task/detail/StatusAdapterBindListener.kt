package io.swit.functions.project.task.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.TaskStatusAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskStatusBinding
import app.extensions.onClickLaunch
import app.utils.launchWithFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.SimpleTaskStatusWithID
import kotlin.jvm.internal.Ref

/**
 * Binds one status row: checks its radio when its id matches the shared selection, and on tap
 * selects it and moves the task.
 */
class StatusAdapterBindListener(private val selectedStatus: Ref.ObjectRef<String>,
                                private val view: View, private val fragment: TaskDetailFragment,
                                private val dialog: BottomSheetDialog) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is TaskStatusAdapter.TaskStatusViewHolder && _item is SimpleTaskStatusWithID) {
            val simpleTaskStatus = _item
            val binding = DataBindingUtil.getBinding<TaskStatusBinding>(holder.itemView)
            if (binding != null) {
                binding.radioButton.isChecked = simpleTaskStatus.statusID == selectedStatus.element
                binding.root.onClickLaunch {
                    // The selection is updated before the list refresh so every row rebinds
                    // against the new id.
                    selectedStatus.element = simpleTaskStatus.statusID
                    view.findViewById<RecyclerView>(R.id.list_status).run {
                        adapter?.notifyDataSetChanged()
                    }
                    // Reads the just-set element, so the move uses the tapped status's id.
                    fragment.launchWithFragment(io.swit.functions.project.task.detail.UpdateStatusCollector(), io.swit.functions.project.task.detail.MoveTaskHandler(selectedStatus.element))
                    // Dismissed after the move is launched, not awaited.
                    dialog.dismiss()
                }
            }
        }
    }
}
