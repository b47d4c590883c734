/*
 * Receives each holder and its item after bind(item) applies its bindings.
 */
package app.binding

import androidx.databinding.ViewDataBinding

interface ViewHolderBindListener {
    fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any)
}
