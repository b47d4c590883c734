/*
 * Acts as the bind callback for the status color list. Each bound row shows or hides its check
 * mark from the item's flag. Tapping a row updates the status text and rebuilds the whole list
 * from the view model.
 */
package io.swit.functions.project

import io.swit.R
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ProjectStatusColorBinding
import io.swit.base.database.model.ProjectStatusColor
import app.sydabex.ProjectStatusColorAdapter
import io.swit.functions.project.ProjectStatusFragment.Companion.projectViewModelOf
import io.swit.functions.project.ProjectStatusFragment.Companion.setStatusText
import app.utils.onClick

/** Binds project status color rows and applies the picked color on click. */
class ProjectStatusViewHolderBinder(private val fragment: ProjectStatusFragment) : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Rows with any other holder type or item type are left untouched.
        if (holder is ProjectStatusColorAdapter.ProjectStatusColorViewHolder && _item is ProjectStatusColor) {
            // getBinding returns null when the row view has no data binding attached, and then
            // nothing is bound.
            DataBindingUtil.getBinding<ProjectStatusColorBinding>(holder.itemView)?.let { binding ->
                binding.checkIv.setVisibility(if (_item.isCheck) View.VISIBLE else View.GONE)
                binding.root.onClick {
                    // The new list comes from getStatusColors with the tapped color, so the view
                    // model recomputes the check marks instead of this code toggling them.
                    fragment.setStatusText(_item.colorValue)
                    (fragment.requireView().findViewById<RecyclerView>(R.id.swit_avatar_colors).adapter as ProjectStatusColorAdapter)
                        .submitList(fragment.projectViewModelOf().getStatusColors(_item.colorValue))
                }
            }
        }
    }
}
