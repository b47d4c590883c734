/*
 * Paged RecyclerView adapter for assets; each loaded asset is bound through a data-binding view
 * holder that reports to the shared listener.
 */
package app.approval.ui
import androidx.paging.PagedListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AssetItemBinding
import io.swit.base.database.model.Asset

class AssetAdapter(private val listener: ViewHolderBindListener) :
    PagedListAdapter<Asset, AssetAdapter.AssetViewHolder>(AssetDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetViewHolder {
        val binding = AssetItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AssetViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AssetViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    class AssetViewHolder(
        binding: AssetItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<AssetItemBinding>(binding, listener = listener)

    class AssetDiffCallback : DiffUtil.ItemCallback<Asset>() {
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            // Identity uses full equality, so any changed field makes DiffUtil see a removal plus
            // an insertion instead of an in-place change, and areContentsTheSame is reached only
            // for equal items, where it returns true.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem == newItem
        }
    }
}
