/*
 * Shows Asset rows in a RecyclerView. Each row is one AssetViewHolder built from the AssetBinding
 * layout and given the listener passed to the constructor. The list diff matches rows by baseId,
 * then uses full equality to decide whether a matched row is rebound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AssetBinding
import io.swit.base.database.model.Asset

class AssetAdapter(listener: ViewHolderBindListener) :
    BaseListAdapter<Asset>(AssetDiffCallback()) {

    /**
     * Kept so every holder created in onCreateViewHolder receives the same listener.
     */
    private val listener = listener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        return AssetViewHolder(
            AssetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ), this.listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = getItem(position)
        // A null item leaves the holder unbound.
        if (item != null) {
            holder.bind(item)
        }
    }

    class AssetViewHolder(
        binding: AssetBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<AssetBinding>(
        binding,
        listener = listener
    )

    class AssetDiffCallback() : DiffUtil.ItemCallback<Asset>() {
        override fun areItemsTheSame(
            oldItem: Asset,
            newItem: Asset
        ): Boolean {
            // Two assets with the same baseId count as one row, so DiffUtil moves or updates that
            // row instead of removing it and inserting a new one.
            return oldItem.baseId == newItem.baseId
        }

        override fun areContentsTheSame(
            oldItem: Asset,
            newItem: Asset
        ): Boolean {
            // All fields are compared, so an asset whose fields change is rebound.
            return oldItem == newItem
        }
    }
}
