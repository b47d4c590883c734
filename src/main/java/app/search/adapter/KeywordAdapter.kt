/*
 * Lists keyword strings, one LabelBinding2 row each, and passes the string at a position to the
 * holder's bind along with the listener shared by all rows.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.LabelBinding2

class KeywordAdapter (private val listener: ViewHolderBindListener) :
    BaseListAdapter<String>(diffCallback)
{
    companion object {
        /**
         * Strings compare by value, so two equal keywords count as the same item.
         * areContentsTheSame is only asked about items already judged the same, so with this test
         * it always returns true there.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(old: String, new: String) = old == new
            override fun areContentsTheSame(old: String, new: String) = old == new
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = LabelBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return KeywordViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class KeywordViewHolder(binding: LabelBinding2, listener: ViewHolderBindListener) : BindingViewHolder<LabelBinding2>(binding, listener = listener)
}
