/*
 * Shows a paged list of UserAsset rows in a RecyclerView. Each row is inflated from
 * UserAssetBinding and wrapped in an AssetViewHolder that carries the shared
 * ViewHolderBindListener. Binding passes the item at a position to that holder. The diff callback
 * lets the paging adapter match rows by baseId and redraw only the rows whose values changed.
 */
package app.adapter2

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserAssetBinding
import io.swit.base.database.model.UserAsset

class AssetListAdapter(private val listener: ViewHolderBindListener) : PagedListAdapter<UserAsset, RecyclerView.ViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        // getItem returns null for a placeholder position that has not loaded yet. Such a holder
        // is left unbound until the real item arrives.
        val item = getItem(position)
        if (item != null) {
            bindingHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = UserAssetBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AssetViewHolder(binding, listener)
    }

    class AssetViewHolder(
        binding: UserAssetBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<UserAssetBinding>(binding, listener = listener)

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<UserAsset> = object : DiffUtil.ItemCallback<UserAsset>() {
            override fun areItemsTheSame(oldItem: UserAsset, newItem: UserAsset): Boolean {
                // Identity is baseId alone, so an asset whose other fields change counts as the
                // same row and is rebound in place rather than removed and inserted.
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(oldItem: UserAsset, newItem: UserAsset): Boolean {
                return oldItem == newItem
            }
        }
    }
}
