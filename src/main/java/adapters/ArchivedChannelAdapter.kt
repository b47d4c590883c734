package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.BR
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.BrowseChannelBinding
import io.swit.base.database.model.BrowseChannel

/**
 * Paged adapter for the browse-channel lists (item_browse_channel rows). The search keyword is
 * bound into each row under BR.filter, where the row marks it in the channel name.
 */
class ArchivedChannelAdapter(private val listener: ViewHolderBindListener) :
    PagedListAdapter<BrowseChannel, BindingViewHolder<BrowseChannelBinding>>(diffCallback) {

    private var keyword = ""

    /** Takes effect when rows are bound again. */
    fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

    fun searchKeyword(): String = keyword

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<BrowseChannelBinding> =
        ChannelHolder(BrowseChannelBinding.inflate(LayoutInflater.from(parent.context), parent), listener)

    override fun onBindViewHolder(holder: BindingViewHolder<BrowseChannelBinding>, position: Int) {
        // Paging placeholders are null and are skipped.
        getItem(position)?.let {
            holder.bind(keyword, BR.filter)
            holder.bind(it)
        }
    }

    class ChannelHolder(binding: BrowseChannelBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<BrowseChannelBinding>(binding, listener = listener)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BrowseChannel>() {
            override fun areItemsTheSame(oldItem: BrowseChannel, newItem: BrowseChannel) = oldItem.chID == newItem.chID

            override fun areContentsTheSame(oldItem: BrowseChannel, newItem: BrowseChannel) = oldItem == newItem
        }
    }
}
