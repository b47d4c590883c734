/*
 * Lists TaskInstalledApp entries mixed with other items. Installed apps get an
 * InstalledAppItemBinding row and everything else gets a TaskCategoryBinding row. getItemViewType
 * picks between the two codes, onCreateViewHolder inflates the matching layout, and both holders
 * receive the constructor listener.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.InstalledAppItemBinding
import app.databinding.TaskCategoryBinding
import io.swit.base.database.model.TaskInstalledApp

class InstalledAppAdapter(private val listener:ViewHolderBindListener):
    BaseListAdapter<Any>(diffCallback) {
    private val installedAppViewType = 101
    private val otherViewType = 102

    companion object{
        /**
         * Both checks use equals, so a changed item is shown as a removal plus an insertion.
         */
        private val diffCallback = object:DiffUtil.ItemCallback<Any>(){
            override fun areItemsTheSame(old: Any, new: Any): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: Any, new: Any): Boolean {
                return old == new
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        // Only TaskInstalledApp instances map to 101; items of any other class map to 102.
        return if (data is TaskInstalledApp) installedAppViewType
        else otherViewType
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Code 102 wraps TaskCategoryBinding in InstalledAppViewHolder, while code 101 wraps
        // InstalledAppItemBinding in TaskItemViewHolder.
        if (viewType==otherViewType){
            val binding: TaskCategoryBinding = TaskCategoryBinding.inflate(LayoutInflater.from(parent.context), parent)
            return InstalledAppViewHolder(binding, listener)
        }
        val binding = InstalledAppItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return TaskItemViewHolder(binding, listener)
    }

    /**
     * Inner holders keep a reference to this adapter instance.
     */
    inner class TaskItemViewHolder(binding: InstalledAppItemBinding, listener: ViewHolderBindListener):
    BindingViewHolder<InstalledAppItemBinding>(binding, listener = listener)

    inner class InstalledAppViewHolder(binding: TaskCategoryBinding, listener: ViewHolderBindListener):
    BindingViewHolder<TaskCategoryBinding>(binding, listener = listener)
}
