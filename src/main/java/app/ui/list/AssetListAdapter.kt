/*
 * Shows Asset items in a RecyclerView. Each row gets an AssetViewHolder over an inflated
 * AssetItemBinding2 that carries the shared bind listener. Binding hands the item at that position
 * to the holder. List updates are diffed by baseId for identity and by full equality for content.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.AssetItemBinding2
import io.swit.base.database.model.Asset

class AssetListAdapter(listener: ViewHolderBindListener) :
    ListAdapter<Asset, RecyclerView.ViewHolder>(AssetDiffCallback()) {
    private val listener = listener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder, which only creates
        // BindingViewHolder subclasses.
        val bindingHolder = holder as BindingViewHolder<*>
        getItem(position)?.let { bindingHolder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AssetItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return AssetViewHolder(
            binding,
            listener
        )
    }

    class AssetViewHolder(binding: AssetItemBinding2, listener: ViewHolderBindListener) :
        BindingViewHolder<AssetItemBinding2>(
            binding,
            listener = listener
        )

    class AssetDiffCallback : DiffUtil.ItemCallback<Asset>() {

        override fun areItemsTheSame(oldFile: Asset, newFile: Asset): Boolean {
            // Two assets with the same baseId count as the same row, so a changed asset is updated
            // in place rather than removed and re-added. areContentsTheSame then decides whether
            // the row is bound again.
            return oldFile.baseId == newFile.baseId
        }

        override fun areContentsTheSame(oldFile: Asset, newFile: Asset): Boolean {
            return oldFile == newFile
        }
    }
}
