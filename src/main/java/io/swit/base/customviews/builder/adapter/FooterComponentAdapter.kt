/*
 * Shows footer entries in a list. Each item, of any type, is handed to a view holder built on an
 * inflated FooterBinding. That holder receives both the bind listener given at construction and
 * the current actionListener. Items are compared only by equality, so DiffUtil treats an item
 * whose value changes as one removed and another inserted, not as an update in place.
 */
package io.swit.base.customviews.builder.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ListenerBindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.FooterBinding
import io.swit.base.customviews.builder.listener.OnActionListener

/**
 * The listener is passed to every holder this adapter creates. actionListener is public and is
 * read when each holder is constructed, so a later assignment reaches only holders created
 * afterwards.
 */
class FooterComponentAdapter(
    private var listener: ViewHolderBindListener,
    var actionListener: OnActionListener?
) :
    BaseListAdapter<Any>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        val binding =
            FooterBinding.inflate(LayoutInflater.from(parent.context), parent)
        return FooterComponentViewHolder(binding, listener)
    }

    inner class FooterComponentViewHolder(
        binding: FooterBinding,
        listener: ViewHolderBindListener
    ) :
        ListenerBindingViewHolder<FooterBinding>(binding, listener, actionListener)


    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Any>() {
                override fun areItemsTheSame(old: Any, new: Any): Boolean {
                    return old == new
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(old: Any, new: Any): Boolean {
                    return old == new
                }
            }
    }
}
