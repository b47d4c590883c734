/*
 * Shows TagOrProject items with two layouts chosen by each item's own viewType field.
 * getItemViewType returns that field. onCreateViewHolder inflates ContainerBinding for 2 and
 * RootConstraintBinding otherwise, and onBindViewHolder passes the item to its holder, which
 * carries the shared listener.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ContainerBinding
import app.databinding.RootConstraintBinding
import io.swit.base.database.model.TagOrProject

class TagOrProjectAdapter (private val listener: ViewHolderBindListener):
BaseListAdapter<TagOrProject>(diffCallback){

    companion object{
        /**
         * Identity and content both use equals, so any field change makes DiffUtil remove and
         * reinsert the row.
         */
        private val diffCallback= object: DiffUtil.ItemCallback<TagOrProject>(){
            override fun areItemsTheSame(old: TagOrProject, new: TagOrProject): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: TagOrProject, new: TagOrProject): Boolean {
                return old == new
            }
        }

    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Only exactly 2 gives the tag layout; any other value, such as 0 or 1, falls through to
        // the project layout.
        return if (viewType == 2){
            val view= ContainerBinding.inflate(LayoutInflater.from(parent.context), parent)
            TagViewHolder(view, listener)
        }else{
            val view = RootConstraintBinding.inflate(LayoutInflater.from(parent.context), parent)
            ProjectViewHolder(view, listener)
        }

    }

    inner class ProjectViewHolder(binding: RootConstraintBinding, listener: ViewHolderBindListener):
        BindingViewHolder<RootConstraintBinding>(binding, listener = listener)

    inner class TagViewHolder(binding: ContainerBinding, listener: ViewHolderBindListener):
        BindingViewHolder<ContainerBinding>(binding, listener = listener)

    /**
     * The item decides its own layout, so changing viewType on the data changes which holder
     * RecyclerView creates.
     */
    override fun getItemViewType(position: Int): Int {
        val data= getItem(position)
        return data.viewType

    }
}
