/*
 * Search history entries are shown as list rows. When a new list is submitted, the DiffUtil
 * callback decides which rows moved or changed. Every row inflates the same history layout and
 * gets the shared listener through its holder.
 */
package io.swit.functions.quickfind.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.QuickFindHistoryBinding
import io.swit.base.database.model.QuickFindSearchHistory

/**
 * Recent search rows (QuickFindSearchHistory); the listener wires each row's clicks.
 */
class SearchHistoryAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<QuickFindSearchHistory>(diffCallback) {

    companion object {
        // A row is the same entry when its primary key (text, workspace, type) matches.
        val diffCallback = object : DiffUtil.ItemCallback<QuickFindSearchHistory>() {
            // Equal text in another workspace or of another type counts as a separate row.
            override fun areItemsTheSame(old: QuickFindSearchHistory, new: QuickFindSearchHistory) =
                old.searchText == new.searchText && old.wsID == new.wsID && old.type == new.type
            // The whole entry is compared with ==, so a change to any field outside the key
            // redraws the row in place.
            override fun areContentsTheSame(old: QuickFindSearchHistory, new: QuickFindSearchHistory) = old == new
        }
    }

    /**
     * viewType is ignored, since there is one row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        HistoryViewHolder(QuickFindHistoryBinding.inflate(LayoutInflater.from(parent.context), parent), listener)

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Adds nothing to BindingViewHolder except fixing the binding type to the history row.
     */
    class HistoryViewHolder(binding: QuickFindHistoryBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<QuickFindHistoryBinding>(binding, listener = listener)
}
