/*
 * Lists Project items in one row layout, with each holder built from ProjectBindingBase and given
 * the shared listener. onBindViewHolder hands the item at a position to the holder's bind, and the
 * companion callback matches projects across list updates.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.ProjectBindingBase
import io.swit.base.database.model.Project

class ProjectAdapter2(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Project>(projectDiffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null item returns before bind, leaving the holder as it was.
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<Any>).bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProjectViewHolder(
        ProjectBindingBase.inflate(LayoutInflater.from(parent.context), parent),
        listener
    )

    class ProjectViewHolder(
        binding: ProjectBindingBase,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ProjectBindingBase>(binding, listener = listener)

    companion object {
        private val projectDiffCallback = object : DiffUtil.ItemCallback<Project>() {
            // Projects with the same baseId count as one row, so changed fields show as a content
            // change instead of a remove and an insert.
            override fun areItemsTheSame(old: Project, new: Project): Boolean {
                return old.baseId == new.baseId
            }

            override fun areContentsTheSame(old: Project, new: Project): Boolean {
                return old == new
            }
        }
    }
}
