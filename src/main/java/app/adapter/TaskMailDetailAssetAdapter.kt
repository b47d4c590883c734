/*
 * Binds TaskMailDetailAsset items into MailAssetBindingBase rows with a single holder type that
 * carries the constructor listener, diffing by equals.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.MailAssetBindingBase
import io.swit.base.database.model.TaskMailDetailAsset

class TaskMailDetailAssetAdapter(private val listener: ViewHolderBindListener): BaseListAdapter<TaskMailDetailAsset>(
    TaskMailDetailAssetDiffCallback()
){
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val data = getItem(position)
        // A null item is not bound, so the holder keeps whatever it last showed.
        data?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = MailAssetBindingBase.inflate(LayoutInflater.from(parent.context), parent)
        return TaskMailDetailAssetViewHolder(view, listener)
    }

    /**
     * Declared nested rather than inner, so it holds no reference to the adapter.
     */
    class TaskMailDetailAssetViewHolder(binding: MailAssetBindingBase, listener: ViewHolderBindListener) :
        BindingViewHolder<MailAssetBindingBase>(binding, listener = listener)


    /**
     * With identity defined as equality, an asset whose fields change is treated as a new item,
     * and its row is replaced rather than updated.
     */
    class TaskMailDetailAssetDiffCallback: DiffUtil.ItemCallback<TaskMailDetailAsset>(){
        override fun areItemsTheSame(oldItem: TaskMailDetailAsset, newItem: TaskMailDetailAsset): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TaskMailDetailAsset, newItem: TaskMailDetailAsset): Boolean {
            return oldItem == newItem
        }
    }
}
