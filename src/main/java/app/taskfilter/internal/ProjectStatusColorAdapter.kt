/*
 * Shows ProjectStatusColor items in a RecyclerView list adapter. Each row gets a
 * ProjectStatusColorBinding inside a BindingViewHolder that carries the shared bind listener.
 * selectedValues holds the picked color values; this class never reads it, but
 * ProjectStatusColorComparator uses it to order items.
 */
package app.taskfilter.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ProjectStatusColorBinding
import io.swit.base.database.model.ProjectStatusColor

class ProjectStatusColorAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<ProjectStatusColor>(ProjectStatusColorDiffCallback()) {

    /**
     * Holds the colorValue strings of the selected colors. The comparator reads it through the
     * adapter on every comparison, so replacing or editing it changes the next sort.
     */
    var selectedValues = ArrayList<String>()
    /**
     * Typed lookup by position; the hard cast throws if the base getItem returns anything but a
     * ProjectStatusColor, including null.
     */
    fun getColor(i: Int) = super.getItem(i) as ProjectStatusColor
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position) as ProjectStatusColor
        // Binding is delegated to BindingViewHolder.bind, which received the listener when the
        // holder was created.
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        var inflater = LayoutInflater.from(parent.context)
        val binding = ProjectStatusColorBinding.inflate(inflater, parent)
        return ProjectStatusColorViewHolder(binding, listener)
    }

    class ProjectStatusColorDiffCallback : DiffUtil.ItemCallback<ProjectStatusColor>() {

        /**
         * Items match only when equal by equals. Content equality is then checked only for matched
         * pairs and compares colorID alone.
         */
        override fun areItemsTheSame(oldItem: ProjectStatusColor, newItem: ProjectStatusColor) =
            oldItem == newItem
        override fun areContentsTheSame(oldItem: ProjectStatusColor, newItem: ProjectStatusColor) =
            oldItem.colorID == newItem.colorID
    }

    class ProjectStatusColorViewHolder(
        itemView: ProjectStatusColorBinding, listener: ViewHolderBindListener
    ) : BindingViewHolder<ProjectStatusColorBinding>(itemView, listener = listener)
}
