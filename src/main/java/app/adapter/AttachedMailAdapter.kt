/*
 * Binds AttachedMail items into AttachedMailBinding rows, each holder carrying the constructor
 * listener, with list changes diffed by AttachedMailDiffCallback.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AttachedMailBinding
import io.swit.base.database.model.AttachedMail

class AttachedMailAdapter(private val listener: ViewHolderBindListener):
    BaseListAdapter<AttachedMail>(AttachedMailDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val data = getItem(position)
        // Binding happens only for a non-null item; otherwise the holder is not rebound, and a
        // recycled row keeps its earlier content.
        data?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = AttachedMailBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AttachedMailViewHolder(view, listener)
    }

    class AttachedMailViewHolder(binding: AttachedMailBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<AttachedMailBinding>(binding, listener = listener)

    /**
     * Both checks use equals, so an edited item counts as a different item: the list shows a
     * removal and an insertion rather than an in-place change.
     */
    class AttachedMailDiffCallback: DiffUtil.ItemCallback<AttachedMail>(){
        override fun areItemsTheSame(oldItem: AttachedMail, newItem: AttachedMail): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AttachedMail, newItem: AttachedMail): Boolean {
            return oldItem == newItem
        }
    }
}
