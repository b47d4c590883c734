/*
 * Displays ProjectStatusColor items in a single layout, inflating a ProjectStatusColorBinding
 * holder for every position and binding each item through the shared ViewHolderBindListener.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ProjectStatusColorBinding
import io.swit.base.database.model.ProjectStatusColor

class ProjectStatusColorAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<ProjectStatusColor>(ProjectStatusColorDiffCallback()) {

    class ProjectStatusColorDiffCallback : DiffUtil.ItemCallback<ProjectStatusColor>() {
        /**
         * Items match only when they are fully equal, so DiffUtil treats a changed colour as a
         * removal plus an insertion, not as an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: ProjectStatusColor,
            newItem: ProjectStatusColor
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ProjectStatusColor,
            newItem: ProjectStatusColor
        ): Boolean = oldItem == newItem
    }

    class ProjectStatusColorViewHolder(
        binding: ProjectStatusColorBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ProjectStatusColorBinding>(binding, listener = listener)

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        /**
         * A null item leaves the holder unbound.
         */
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // viewType is ignored because every row uses the same layout.
        val itemBinding = ProjectStatusColorBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ProjectStatusColorViewHolder(itemBinding, listener)
    }
}
