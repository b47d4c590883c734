/*
 * Pages Saved items into a RecyclerView. Each row is a SavedViewHolder that, after the base bind,
 * sets the item as the binding's model variable and passes the bind listener as the binding's
 * state. Items are diffed by baseId for identity and by full equality for content.
 */
package app.ui.list
import androidx.paging.PagedListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.SavedItemBinding
import io.swit.base.database.model.Saved

class SavedListAdapter(existingListener: ViewHolderBindListener) :
    PagedListAdapter<Saved, RecyclerView.ViewHolder>(SavedDiffCallback()) {
    private val listener = existingListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        // In a paged list, getItem can return null for placeholders that are not yet loaded. Such
        // rows are left unbound and keep whatever a recycled holder last showed.
        getItem(position)?.let { bindingHolder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SavedItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SavedViewHolder(
            binding, listener
        )
    }

    class SavedViewHolder(
        private val binding: SavedItemBinding,
        private val bindListener: ViewHolderBindListener
    ) : BindingViewHolder<SavedItemBinding>(
        binding, listener = bindListener
    ) {
        override fun bind(obj: Any) {
            // The model and state are set after the base bind, so the binding ends up holding this
            // row's item and listener.
            super.bind(obj)
            binding.setVariable(BR.model, obj)
            binding.setState(bindListener)
        }
    }

    class SavedDiffCallback : DiffUtil.ItemCallback<Saved>() {

        /**
         * Compares only baseId; areContentsTheSame compares whole objects.
         */
        override fun areItemsTheSame(oldFile: Saved, newFile: Saved): Boolean {
            return oldFile.baseId == newFile.baseId
        }

        override fun areContentsTheSame(oldFile: Saved, newFile: Saved): Boolean {
            // Uses Saved's equals; an item with the same baseId but changed contents is bound
            // again in place.
            return oldFile == newFile
        }
    }
}
