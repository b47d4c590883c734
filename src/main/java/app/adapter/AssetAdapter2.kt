/*
 * Shows a list of Asset records, one row per record inflated from AssetViewBinding.
 * AssetDiffCallback keys rows by baseId and rebinds a row only when one of eight compared fields
 * differs. onCreateViewHolder gives each new AssetViewHolder the listener passed to the
 * constructor, and onBindViewHolder hands that holder the Asset at its position. The list is typed
 * as Any, but each submitted item must be an Asset, because both the callback and the binder cast
 * to it.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AssetViewBinding
import io.swit.base.database.model.Asset

class AssetAdapter2 : BaseListAdapter<Any> {

    private val listener: ViewHolderBindListener

    /**
     * The listener is stored so that each holder created later receives the same instance.
     */
    constructor(listener: ViewHolderBindListener) : super(AssetDiffCallback()) {
        this.listener = listener
    }

    class AssetDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Identity rests on baseId alone. An asset whose fileName changes but whose baseId
            // stays the same is diffed as an update, not as a removal and an insertion.
            return (oldItem as Asset).baseId == (newItem as Asset).baseId
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Only these eight fields decide whether a row with the same baseId is rebound.
            return (oldItem as Asset).assetID == (newItem as Asset).assetID
                    && (oldItem as Asset).fileDesc == (newItem as Asset).fileDesc
                    && (oldItem as Asset).fileMime == (newItem as Asset).fileMime
                    && (oldItem as Asset).fileName == (newItem as Asset).fileName
                    && (oldItem as Asset).filePath == (newItem as Asset).filePath
                    && (oldItem as Asset).fileSize == (newItem as Asset).fileSize
                    && (oldItem as Asset).thumbnail == (newItem as Asset).thumbnail
                    && (oldItem as Asset).userID == (newItem as Asset).userID
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // A null item skips binding. A non-null item that is not an Asset makes this cast throw.
        val item = getItem(position) as Asset?
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val binding = AssetViewBinding.inflate(LayoutInflater.from(parent.context), parent)

        return AssetViewHolder(binding, listener)
    }

    class AssetViewHolder constructor(binding: AssetViewBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<AssetViewBinding>(binding, listener = listener)
}
