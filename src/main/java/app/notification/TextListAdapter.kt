/*
 * Shows a list of plain strings through BaseListAdapter, binding each string into a TextHolder
 * built on RootLayoutBinding2 with the adapter's listener.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.RootLayoutBinding2

class TextListAdapter(private val listener: ViewHolderBindListener): BaseListAdapter<String>(diffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        return TextHolder(
            RootLayoutBinding2.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    companion object {
        /**
         * A string is its own identity, so equal strings count as the same row. A changed string
         * is seen as one row removed and another inserted, never as an update in place.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                old: String,
                new: String
            ) = old == new

            override fun areContentsTheSame(
                old: String,
                new: String
            ) = old == new
        }
    }

    /**
     * Declared inner, so each holder also references this adapter instance.
     */
    inner class TextHolder(
        binding: RootLayoutBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<RootLayoutBinding2>(binding, listener = listener)

}
