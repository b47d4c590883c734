/*
 * Supplies paged workspace filter rows to a RecyclerView, comparing items with
 * MemberFilterAdapter's diff callback. Creating a row inflates a MemberFilterItemBinding holder,
 * and binding hands the row's item to that holder.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.MemberFilterItemBinding
import io.swit.base.database.model.MemberFilterListItem
import ui.adapters.MemberFilterAdapter

/**
 * Paged list of workspace filter rows; the check mark and the click are set by the listener in
 * onViewHolderBind.
 */
class SelectableAdapter(private val listener: ViewHolderBindListener) :
    PagedListAdapter<MemberFilterListItem, RecyclerView.ViewHolder>(MemberFilterAdapter.MemberFilterDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are paging placeholders and are left unbound.
        getItem(position)?.let {
            (holder as BindingViewHolder<*>).bind(it)
        }
    }

    /**
     * Every holder built here is an ItemViewHolder, which is what makes the cast in
     * onBindViewHolder hold.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MemberFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder(binding, listener)
    }

    /**
     * Passes the listener to BindingViewHolder, which is where the check mark and the click get
     * set.
     */
    class ItemViewHolder(
        binding: MemberFilterItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<MemberFilterItemBinding>(binding, listener = listener)
}
