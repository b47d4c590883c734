/*
 * Shows AttachedApproval items, one row per item inflated from AttachedApprovalBinding. The diff
 * callback uses AttachedApproval equality both for identity and for contents. Each holder gets the
 * constructor's listener, and onBindViewHolder binds it to the item at its position. Items must be
 * AttachedApproval, or the casts throw.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AttachedApprovalBinding
import io.swit.base.database.model.AttachedApproval

class AttachedApprovalAdapter constructor(private var listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(AttachedApprovalDiffCallback()) {

    class AttachedApprovalDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Identity here is full equality. An edited item therefore no longer counts as the
            // same item, and DiffUtil handles it as a removal plus an insertion rather than an
            // in-place change.
            return (oldItem as AttachedApproval) == (newItem as AttachedApproval)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // DiffUtil only asks this for pairs that areItemsTheSame already found equal, so with
            // a consistent equals it returns true.
            return (oldItem as AttachedApproval) == (newItem as AttachedApproval)
        }
    }

    /**
     * A null item leaves the holder unbound. A non-null item of another type makes the cast throw.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        (getItem(position) as AttachedApproval?)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val itemImpBinding = AttachedApprovalBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )

        // The listener passed to the constructor is shared by every holder this adapter creates.
        return AttachedApprovalViewHolder(itemImpBinding, listener)
    }

    class AttachedApprovalViewHolder constructor(
        binding: AttachedApprovalBinding,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<AttachedApprovalBinding>(binding, listener = listener)
}
