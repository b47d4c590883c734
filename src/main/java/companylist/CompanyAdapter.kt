/*
 * Shows Company items as card rows. When a new list is submitted, CompanyDiffCallback decides
 * which rows changed. Each row is a CompanyViewHolder that wraps the inflated card binding and the
 * shared listener, and binding hands it the company at that position.
 */
package companylist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.CardItemBinding
import io.swit.base.database.model.Company

class CompanyAdapter(private val listener: ViewHolderBindListener) :
        BaseListAdapter<Company>(CompanyDiffCallback()) {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): BindingViewHolder<*> {
        // Inflated without attaching to parent because RecyclerView attaches the row view itself.
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CompanyViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
            holder: BindingViewHolder<*>,
            position: Int
    ) {
        // If the item at this position is null, the holder is left unbound instead of failing.
        holder.bind(getItem(position) ?: return)
    }

    inner class CompanyViewHolder(binding: CardItemBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<CardItemBinding>(binding, listener = listener)
}
