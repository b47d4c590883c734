/*
 * Renders CrossWorkspaceSearchHistory entries: onCreateViewHolder inflates a
 * CrossWorkspaceSearchHistoryBinding row wrapped in a SearchHistoryViewHolder, and
 * onBindViewHolder passes the entry at that position to the holder's bind. The listener given to
 * the constructor is shared by every holder.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CrossWorkspaceSearchHistoryBinding
import io.swit.base.database.model.CrossWorkspaceSearchHistory

class SearchHistoryAdapter (private val listener: ViewHolderBindListener) :
    BaseListAdapter<CrossWorkspaceSearchHistory>(diffCallback)
{
    companion object {
        /**
         * Equality decides both identity and content, so any changed field makes DiffUtil remove
         * the old row and insert a new one instead of rebinding it.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CrossWorkspaceSearchHistory>() {
            override fun areItemsTheSame(old: CrossWorkspaceSearchHistory, new: CrossWorkspaceSearchHistory) = old == new
            override fun areContentsTheSame(old: CrossWorkspaceSearchHistory, new: CrossWorkspaceSearchHistory) = old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = CrossWorkspaceSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SearchHistoryViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Adds nothing to BindingViewHolder beyond fixing its binding type.
     */
    inner class SearchHistoryViewHolder(binding: CrossWorkspaceSearchHistoryBinding, listener: ViewHolderBindListener) : BindingViewHolder<CrossWorkspaceSearchHistoryBinding>(binding, listener = listener)
}
