/*
 * Lists assets for selection, binding each one through a holder that receives the adapter's
 * ViewHolderBindListener. DiffUtil matches assets by baseId, so an asset whose fields change keeps
 * its row and is redrawn in place.
 */
package app.channel.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ProgressAssetBinding
import io.swit.base.database.model.Asset

class AssetSelectAdapter (private val listener: ViewHolderBindListener
) : BaseListAdapter<Asset>(diffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null item is skipped, so its holder keeps whatever it showed before.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = ProgressAssetBinding.inflate(LayoutInflater.from(parent.context),parent)
        return SelectItemHolder(binding, listener)
    }

    inner class SelectItemHolder (
        binding : ProgressAssetBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ProgressAssetBinding>(binding, listener = listener) {

    }

    open class AssetSelectDiffCallback : DiffUtil.ItemCallback<Asset>() {

        /**
         * The same baseId means the same row; areContentsTheSame then decides whether that row
         * must rebind.
         */
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem.baseId == newItem.baseId
        }

        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * A single callback instance, shared by every adapter, which is possible because it holds
         * no state.
         */
        private val diffCallback = AssetSelectDiffCallback()
    }
}
