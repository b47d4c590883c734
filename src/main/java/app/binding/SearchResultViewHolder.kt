/*
 * Binding holder for search rows: a SearchResultContainer is split into its data, bound as
 * BR.model, and its refData, while any other item is bound whole; both paths also bind the
 * keyword.
 */
package app.binding

import app.BR
import androidx.databinding.ViewDataBinding
import io.swit.base.database.model.SearchResultContainer

abstract class SearchResultViewHolder<B : ViewDataBinding>(
    private val binding: B,
    private val listener: ViewHolderBindListener?,
    private val keyword: String
) : BindingViewHolder<B>(binding, listener = listener) {

    override fun bind(item: Any) {
        if (item is SearchResultContainer<*>) {
            val container = item as SearchResultContainer<*>
            binding.setVariable(BR.model, container.data)
            binding.setVariable(13, container.refData)
            binding.setVariable(9, keyword)
        } else {
            binding.setVariable(BR.model, item)
            binding.setVariable(9, keyword)
        }
        binding.executePendingBindings()
        // The listener receives the original item, which is the container itself when one was
        // bound.
        listener?.onViewHolderBind(this, item)
    }

}
