/*
 * Binding holder that sets the item as BR.model and an action listener, applies them at once, then
 * notifies the bind listener.
 */
package app.binding

import app.BR
import androidx.databinding.ViewDataBinding
import io.swit.base.customviews.builder.listener.OnActionListener

abstract class ListenerBindingViewHolder<B : ViewDataBinding>(
    private val binding: B,
    private val listener: ViewHolderBindListener? = null,
    private val actionListener: OnActionListener? = null
) : BindingViewHolder<B>(binding, listener = listener) {

    override fun bind(item: Any) {
        binding.setVariable(BR.model, item)
        // Variable id 1 gets the action listener even when it is null.
        binding.setVariable(1, actionListener)
        binding.executePendingBindings()
        listener?.onViewHolderBind(this, item)
    }

}
