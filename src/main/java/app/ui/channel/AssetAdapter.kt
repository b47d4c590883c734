/*
 * Shows Asset items in a RecyclerView on the shared binding adapter base: each row inflates
 * AssetBinding3, and binding hands the item at that position to its holder.
 */
package app.ui.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AssetBinding3
import io.swit.base.database.model.Asset

class AssetAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Any>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val from = LayoutInflater.from(parent.context)
        // The same listener instance goes to every holder this adapter creates.
        return AssetViewHolder(AssetBinding3.inflate(from, parent), listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val assets = getItem(position)
        holder.bind(assets)
    }

    inner class AssetViewHolder(
        binding: AssetBinding3,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<AssetBinding3>(binding, listener = listener)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Both callbacks cast to Asset, so every item in the list must be an Asset; a shared
            // baseId marks the same item, and unequal contents then report it as changed.
            override fun areItemsTheSame(item1: Any, item2: Any): Boolean =
                (item1 as Asset).baseId == (item2 as Asset).baseId

            override fun areContentsTheSame(item1: Any, item2: Any): Boolean =
                item1 as Asset == item2 as Asset
        }
    }
}
