/*
 * Lists BrowseProject items with two row types, chosen by each item's viewType: 0 inflates a
 * project header binding and any other value a browse-project row. Each bind passes the item and
 * the current filter text into the row's binding, with an empty string when no filter is set. List
 * updates are diffed by baseId for identity and by equality for content.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.BrowseProjectBinding
import app.databinding.ProjectHeaderBinding
import io.swit.base.database.model.BrowseProject

/**
 * 项目列表的adapter
 */

class ProjectAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<BrowseProject>(diffCallback) {

    private var filter:String? = null
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val browseProject = getItem(position)
        holder.bind(browseProject)
        // A null filter is passed to the binding as an empty string, so the filter variable always
        // gets a String.
        holder.bind(filter ?: "",BR.filter)
    }

    override fun getItemViewType(position: Int): Int {
        // viewType is read as non-null; its value is the view type handed to onCreateViewHolder.
        val project = getItem(position) as BrowseProject
        return project.viewType!!
    }

    /**
     * Setting the text does not rebind rows, so the new filter reaches a row only when that row is
     * next bound.
     */
    var filterText:String?
        get() = filter
        set(value){
            this.filter = value
        }

    inner class ProjectHolder(header: ProjectHeaderBinding,
                               listener: ViewHolderBindListener) : BindingViewHolder<ProjectHeaderBinding>(header, listener = listener) {
        /**
         * A header holder starts as expanded.
         */
        var expanded:Boolean = true
    }

    inner class OtherHolder(binding: BrowseProjectBinding,
                           listener: ViewHolderBindListener) : BindingViewHolder<BrowseProjectBinding>(binding, listener = listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return when(viewType){
            0 ->{
                val bindg = ProjectHeaderBinding.inflate(LayoutInflater.from(parent.context),parent)
                ProjectHolder(bindg,listener)
            }
            else->{
                val bindg = BrowseProjectBinding.inflate(LayoutInflater.from(parent.context),parent)
                OtherHolder(bindg,listener)
            }
        }
    }

    companion object {
        /**
         * Rows count as the same item when their baseId matches, and as unchanged only when the
         * objects are equal, which then skips the rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<BrowseProject>() {
            override fun areItemsTheSame(oldItem: BrowseProject, newItem: BrowseProject): Boolean =
                    oldItem.baseId == newItem.baseId

            override fun areContentsTheSame(oldItem: BrowseProject, newItem: BrowseProject): Boolean =
                    oldItem == newItem
        }
    }
}
