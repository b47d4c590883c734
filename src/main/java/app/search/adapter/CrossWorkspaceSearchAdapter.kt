/*
 * Shows CrossWorkspaceSearch records in a RecyclerView list: each row inflates a
 * CrossWorkspaceSearchBinding wrapped in a CrossWorkspaceSearchViewHolder, and onBindViewHolder
 * hands the record at that position to the holder's bind. Every holder shares the listener passed
 * to the constructor, and list updates are diffed by equality alone.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CrossWorkspaceSearchBinding
import io.swit.base.database.model.CrossWorkspaceSearch

class CrossWorkspaceSearchAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<CrossWorkspaceSearch>(diffCallback)
{
    companion object {
        /**
         * Identity is plain equality, so an edited record counts as one item removed and another
         * inserted, not as a change made in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<CrossWorkspaceSearch>() {
            override fun areItemsTheSame(old: CrossWorkspaceSearch, new: CrossWorkspaceSearch) = old == new
            override fun areContentsTheSame(old: CrossWorkspaceSearch, new: CrossWorkspaceSearch) = old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = CrossWorkspaceSearchBinding.inflate(LayoutInflater.from(parent.context), parent)
        return CrossWorkspaceSearchViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class CrossWorkspaceSearchViewHolder(binding: CrossWorkspaceSearchBinding, listener: ViewHolderBindListener) : BindingViewHolder<CrossWorkspaceSearchBinding>(binding, listener = listener)
}
