/*
 * Shows a list of Asset items in one of two layouts, chosen once per adapter by its type argument,
 * and diffs updates by baseId and full equality. When a parent id is supplied, every item is
 * stamped with it just before binding.
 */
package chat

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import io.swit.base.database.model.Asset
import app.databinding.AssetItemBinding
import app.databinding.AssetCardBinding2 as AssetMultiImageBinding

class AssetAdapter(private val type: Int, private val bindListener: ViewHolderBindListener?, private val parentId: String?) : BaseListAdapter<Asset>(ASSET_DIFF_CALLBACK) {

    companion object {
        /**
         * Items match on baseId; a matched item whose equals differs is rebound in place rather
         * than removed and reinserted.
         */
        private val ASSET_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Asset>() {

            override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
                return oldItem.baseId == newItem.baseId
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Same as the primary constructor with no parent id, so items keep whatever parentID they
     * already hold.
     */
    constructor(type: Int, bindListener: ViewHolderBindListener?) : this(type, bindListener, null)

    class FileViewHolder(binding: AssetItemBinding, bindListener: ViewHolderBindListener?) : BindingViewHolder<AssetItemBinding>(binding, listener = bindListener)

    class MultiImageViewHolder(binding: AssetMultiImageBinding, bindListener: ViewHolderBindListener?) : BindingViewHolder<AssetMultiImageBinding>(binding, listener = bindListener)

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The Asset in the list itself is changed, so the parent id stays on that object after
        // binding; a null item skips binding.
        holder.bind(getItem(position)?.apply {
            if (!parentId.isNullOrEmpty()) this.parentID = parentId
        } ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // The layout depends only on the adapter's type, not on viewType, so all rows in one
        // adapter share a holder kind: type 6 gives file rows, any other value the multi-image
        // card.
        return when (type) {
            6 -> {
                FileViewHolder(AssetItemBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
            }
            else -> MultiImageViewHolder(AssetMultiImageBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        }
    }
}
