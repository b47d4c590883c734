/*
 * Shows ActionLinkApp items in a RecyclerView, one ActionLinkItemBinding row each. The base list
 * class gets the shared diff callback. onCreateViewHolder gives every holder the constructor
 * listener, and onBindViewHolder hands each position's item to its holder.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ActionLinkItemBinding
import io.swit.base.database.model.ActionLinkApp

class ActionLinkAdapter(private val listener: ViewHolderBindListener):
 BaseListAdapter<ActionLinkApp>(diffCallback)  {

    companion object{
        /**
         * Created once in the companion and shared by every instance of this adapter.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ActionLinkApp>(){
            override fun areItemsTheSame(old: ActionLinkApp, new: ActionLinkApp): Boolean {
                // Identity follows linkID alone, so an item whose other fields change keeps its
                // row and is only rebound.
                return old.linkID == new.linkID
            }

            override fun areContentsTheSame(old: ActionLinkApp, new: ActionLinkApp): Boolean {
                // Any difference reported by equals marks the row for rebinding.
                return old== new
            }
        }

    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding: ActionLinkItemBinding = ActionLinkItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ActionLinkViewHolder(binding, listener)
    }

    inner class ActionLinkViewHolder(binding: ActionLinkItemBinding, listener: ViewHolderBindListener):
        BindingViewHolder<ActionLinkItemBinding>(binding, listener = listener)
}
