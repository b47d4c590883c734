/*
 * RecyclerView holder that sets an item into one binding variable, BR.model by default, applies it
 * at once and then notifies an optional listener.
 */
package app.binding

import app.BR
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<B : ViewDataBinding>(
    private val binding: B,
    private val variableId: Int = BR.model,
    private val listener: ViewHolderBindListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: Any) {
        binding.setVariable(variableId, item)
        binding.executePendingBindings()
        listener?.onViewHolderBind(this, item)
    }

    /**
     * Only sets the variable: there is no immediate rebind and no listener call.
     */
    open fun bind(item: Any, variableId: Int) {
        binding.setVariable(variableId, item)
    }

}
