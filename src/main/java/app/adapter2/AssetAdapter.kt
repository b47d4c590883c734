/*
 * Shows a list of Asset records in a RecyclerView, one AssetItemBinding5 row per item, and every
 * row holder gets the same listener. When a new list is submitted, the diff callback matches old
 * and new rows by baseId. It redraws a matched row only when one of the compared file or owner
 * fields differs.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AssetItemBinding5
import io.swit.base.database.model.Asset

class AssetAdapter(private val listener: ViewHolderBindListener) : BindingListAdapter<Asset>(AssetDiffCallback()) {
    
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        AssetViewHolder(AssetItemBinding5.inflate(LayoutInflater.from(parent.context), parent), listener)

    class AssetDiffCallback : DiffUtil.ItemCallback<Asset>() {
        // Identity rests on baseId alone, so an asset whose assetID changes but keeps its baseId
        // is updated in place rather than removed and reinserted.
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean = oldItem.baseId == newItem.baseId
        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            // Only the fields named here are compared, so a change to any other field of Asset
            // does not rebind the row.
            return oldItem.assetID == newItem.assetID &&
                    oldItem.fileDesc == newItem.fileDesc &&
                    oldItem.fileMime == newItem.fileMime &&
                    oldItem.fileName == newItem.fileName &&
                    oldItem.filePath == newItem.filePath &&
                    oldItem.fileSize == newItem.fileSize &&
                    oldItem.thumbnail == newItem.thumbnail &&
                    oldItem.userID == newItem.userID
        }
    }

    class AssetViewHolder(binding: AssetItemBinding5, listener: ViewHolderBindListener) : BindingViewHolder<AssetItemBinding5>(binding, listener = listener)
}
