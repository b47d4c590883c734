/*
 * Shows a paged list of SharedAssetInfo, one SharedAssetBinding row per item, and each holder gets
 * the listener. PagedListAdapter returns null from getItem for positions whose page is not yet
 * loaded, and onBindViewHolder skips those. As a result, a placeholder row keeps its previous
 * content until the data arrives.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SharedAssetBinding
import io.swit.base.database.model.SharedAssetInfo

class SharedAssetAdapter(private var viewHolderBindListener: ViewHolderBindListener) : PagedListAdapter<SharedAssetInfo, BindingViewHolder<*>>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SharedAssetInfo>() {
            override fun areContentsTheSame(oldItem: SharedAssetInfo, newItem: SharedAssetInfo): Boolean = oldItem == newItem
            // Rows match by sharedDate, so two entries with the same sharedDate count as one item.
            // If their contents differ, that row is redrawn in place.
            override fun areItemsTheSame(oldItem: SharedAssetInfo, newItem: SharedAssetInfo): Boolean = oldItem.sharedDate == newItem.sharedDate
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return SharedAssetViewHolder(SharedAssetBinding.inflate(LayoutInflater.from(parent.context), parent), viewHolderBindListener)
    }

    class SharedAssetViewHolder(binding: SharedAssetBinding, listener: ViewHolderBindListener) : BindingViewHolder<SharedAssetBinding>(binding, listener = listener)
}
