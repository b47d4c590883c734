/*
 * Shows incoming webhooks in a RecyclerView: the adapter diffs each submitted list with
 * HookDiffCallback, creates a HookViewHolder per row, and binds the hook at each position into it.
 */
package commands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.IncomingHookBinding
import io.swit.base.database.model.IncomingHook

/**
 * Rows of incoming webhooks; each row binds its hook through variable 8 and hands the row to
 * [listener], which expands the selected hook and wires its buttons.
 */
class IncomingHookAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<IncomingHook>(HookDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        HookViewHolder(IncomingHookBinding.inflate(LayoutInflater.from(parent.context), parent), listener)

    /**
     * getItem reads the currently submitted list, so position must match the adapter's current
     * data.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    class HookViewHolder(binding: IncomingHookBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<IncomingHookBinding>(binding, 8, listener)

    private class HookDiffCallback : DiffUtil.ItemCallback<IncomingHook>() {
        /**
         * Matching ids mark the same hook, so an edited hook animates as a change, not a removal
         * and insertion.
         */
        override fun areItemsTheSame(oldItem: IncomingHook, newItem: IncomingHook) = oldItem.id == newItem.id

        /**
         * Depends on IncomingHook equality; a row rebinds only when this returns false.
         */
        override fun areContentsTheSame(oldItem: IncomingHook, newItem: IncomingHook) = oldItem == newItem
    }
}
