/*
 * Shows AttachedMail items, one row per item inflated from AttachedMailBinding2. The diff callback
 * compares items by AttachedMail equality for both identity and contents. Each created holder is
 * given the listener from the constructor, and binding passes it the mail at its position.
 * Non-AttachedMail items make the casts throw.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AttachedMailBinding2
import io.swit.base.database.model.AttachedMail

class AttachedMailAdapter2 constructor(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Any>(
    AttachedMailDiffCallback()
) {
    class AttachedMailDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Because identity is whole-object equality, a mail with any changed value is diffed
            // as removed and reinserted rather than updated in place.
            return (oldItem as AttachedMail) == (newItem as AttachedMail)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // This is reached only after areItemsTheSame returned true for the same pair, so the
            // two checks agree.
            return (oldItem as AttachedMail) == (newItem as AttachedMail)
        }
    }

    /**
     * A null item is skipped, and the holder keeps whatever it was last bound to.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        (getItem(position) as AttachedMail?)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val itemImpBinding = AttachedMailBinding2.inflate(
            LayoutInflater.from(parent.context), parent
        )

        // The constructor's listener goes to every holder.
        return AttachedMailViewHolder(itemImpBinding, listener)
    }

    class AttachedMailViewHolder constructor(
        binding: AttachedMailBinding2,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<AttachedMailBinding2>(binding, listener = listener)
}
