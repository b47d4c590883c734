/*
 * Shows OKRComponent items, one row per item inflated from OkrItemBinding2. The diff callback
 * treats two items as the same, and as unchanged, only when they are equal. Each holder receives
 * the constructor's listener, and binding passes it the component at its position.
 * Non-OKRComponent items make the casts throw.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.OkrItemBinding2
import io.swit.base.database.model.OKRComponent

class OKRComponentAdapter constructor(private var listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(OKRComponentDiffCallback()) {

    class OKRComponentDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Equality as identity means that a component with any changed value is handled as
            // removed and reinserted, not moved or updated.
            return (oldItem as OKRComponent) == (newItem as OKRComponent)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // This runs only for pairs already judged equal above, so it adds no further check.
            return (oldItem as OKRComponent) == (newItem as OKRComponent)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        (getItem(position) as OKRComponent?)?.let {
            // Only runs for non-null items, so a null entry leaves the row as it was.
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val itemImpBinding = OkrItemBinding2.inflate(
            LayoutInflater.from(parent.context), parent
        )

        // Each new holder shares the listener given to the adapter.
        return OKRComponentViewHolder(itemImpBinding, listener)
    }

    class OKRComponentViewHolder constructor(
        binding: OkrItemBinding2,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<OkrItemBinding2>(binding, listener = listener)
}
