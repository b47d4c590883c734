/*
 * Shows IdNamePair rows, one TextFieldBinding each, handing the listener to every holder. A null
 * item is skipped without binding.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TextFieldBinding
import app.model.IdNamePair

class TeamPairAdapter(private var listener: ViewHolderBindListener) : BaseListAdapter<IdNamePair<*, String>>(DIFF_CALLBACK) {
    class TeamPairViewHolder(itemBinding: TextFieldBinding, listener: ViewHolderBindListener) : BindingViewHolder<TextFieldBinding>(itemBinding, listener = listener)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return TeamPairViewHolder(TextFieldBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    companion object {
        /**
         * first decides whether two pairs are the same row and second whether its text changed: a
         * pair going from (1, "Sales") to (1, "Sales Team") is rebound in place, while a new first
         * value is treated as a different row, so DiffUtil moves or replaces rows by first rather
         * than by name.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<IdNamePair<*, String>> = object : DiffUtil.ItemCallback<IdNamePair<*, String>>() {
            override fun areItemsTheSame(oldItem: IdNamePair<*, String>, newItem: IdNamePair<*, String>): Boolean {
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(oldItem: IdNamePair<*,  String>, newItem: IdNamePair<*, String>): Boolean {
                return oldItem.second == newItem.second
            }
        }
    }
}
