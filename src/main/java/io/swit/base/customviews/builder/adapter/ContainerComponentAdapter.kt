/*
 * Adapter for components nested inside a container. It keeps ComponentScreenAdapter's type mapping
 * and binding, but builds buttons, date pickers and selects from ButtonBinding, DatePickBinding
 * and SelectBinding using the Container* holders, passing this adapter's actionListener
 * explicitly. Every other code is created by the base factory, which itself uses this companion's
 * listener for HTML, sign-in, image-grid-cell and interactive-image rows.
 */
package io.swit.base.customviews.builder.adapter

import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener

import app.databinding.ButtonBinding
import app.databinding.DatePickBinding
import app.databinding.SelectBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import io.swit.base.customviews.builder.listener.OnActionListener

class ContainerComponentAdapter(_actionListener: OnActionListener?) : ComponentScreenAdapter(
    listener,
    _actionListener
) {
 companion object {
     /**
      * Bind callback that does nothing. It is passed to the base constructor and also referenced
      * directly by ComponentScreenAdapter, so giving it behaviour would affect those base-adapter
      * rows as well.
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
            TYPE_BUTTON -> {
                val binding = ButtonBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                ContainerButtonComponentViewHolder(binding, listener, actionListener)
            }

            TYPE_DATEPICKER -> {
                val binding = DatePickBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                ContainerDatePickComponentViewHolder(binding, listener, actionListener)
            }

            TYPE_SELECT -> {
                val binding = SelectBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent
                )
                ContainerSelectComponentViewHolder(binding, listener, actionListener)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
