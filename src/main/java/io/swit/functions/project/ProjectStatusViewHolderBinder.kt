package io.swit.functions.project

import io.swit.R
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import databinding.ProjectStatusColorBinding
import io.swit.base.database.model.ProjectStatusColor
import io.swit.functions.project.adapter.ProjectTaskStatusAdapter
import app.utils.onClick

/** Binds project status color rows and applies the picked color on click. */
class ProjectStatusViewHolderBinder(private val fragment: ProjectStatusFragment) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding?>, _item: Any) {
        // Rows that are not status color holders or items are skipped without binding.
        if (holder is ProjectTaskStatusAdapter.ProjectStatusColorViewHolder && _item is ProjectStatusColor) {
            DataBindingUtil.getBinding<ProjectStatusColorBinding?>(holder.itemView)?.let { binding ->
                binding.checkIv.setVisibility(if (_item.isCheck) View.VISIBLE else View.GONE)
                binding.root.onClick {
                    // A click applies the picked color, then resubmits the colors rebuilt from
                    // that value, so the check mark moves to the new row.
                    fragment.setStatusText(_item.colorValue)
                    (fragment.requireView().findViewById<RecyclerView>(R.id.status_recyclerView).adapter as ProjectTaskStatusAdapter)
                        .submitList(fragment.projectViewModelOf().getStatusColors(_item.colorValue))
                }
            }
        }
    }
}
