/*
 * Variant of ComponentScreenAdapter, tagged REF_ATTACH, that replaces only the collection-entry
 * row. TYPE_ENTRY items get a CollectionEntryBinding layout wrapped in
 * AttachEntryComponentViewHolder, which is handed this adapter's actionListener. Every other view
 * type falls through to the base adapter's factory.
 */
package io.swit.base.customviews.builder.adapter

import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CollectionEntryBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import io.swit.base.customviews.builder.listener.OnActionListener

class AttachComponentAdapter(_actionListener: OnActionListener?) : ComponentScreenAdapter(
    listener,
    _actionListener,
    REF_ATTACH
) {

    companion object {
        /**
         * No-op bind callback passed to the base constructor. The base class keeps its listener
         * field private, so the unqualified listener used in onCreateViewHolder below also
         * resolves to this object.
         */
        val listener: ViewHolderBindListener = object : ViewHolderBindListener{
            override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
                // Nothing extra to do when a holder is bound
            }
        }
    }



    init {
        this.actionListener = _actionListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        return when (viewType) {
            ComponentScreenAdapter.TYPE_ENTRY -> {
                val binding = CollectionEntryBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                AttachEntryComponentViewHolder(binding, listener, actionListener)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
