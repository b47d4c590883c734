/*
 * Shows a list of Strings through a ListAdapter. onCreateViewHolder inflates a StringItemBinding
 * into a holder that carries the shared listener, and onBindViewHolder passes each string to that
 * holder. One shared DiffUtil callback decides both row identity and content with the same
 * SyncCodes call.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.StringItemBinding
import app.sync.SyncCodes

class StringListAdapter(private var listener: ViewHolderBindListener) :
    ListAdapter<String, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any holder that onCreateViewHolder did not build.
        holder as BindingViewHolder<*>
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = StringItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return StringViewHolder(binding, listener)
    }

    class StringViewHolder(
        binding: StringItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<StringItemBinding>(binding, listener = listener)

    companion object {
        /**
         * One callback instance is shared by every adapter.
         */
        private val diffCallback = StringDiffCallback()
    }

    private class StringDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // No cast is needed here, because the items are already typed String.
            return SyncCodes.equalsAfterCheck(oldItem, "old", newItem,
                "new", oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            // Uses the same call with the same arguments as areItemsTheSame.
            return SyncCodes.equalsAfterCheck(oldItem, "old", newItem,
                "new", oldItem, newItem)
        }
    }
}
