/*
 * Shows AttachedMessage items as chat rows inflated from AttachedMessageBinding. When the adapter
 * is attached, it records the RecyclerView's measured width. On each bind it gives the holder that
 * width and 17, then the chat built from the item's values. Diffing uses AttachedMessage equality
 * for both identity and contents, and items of another type make the cast throw.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.AttachedMessageBinding
import io.swit.base.database.model.AttachedMessage

class AttachedMessageAdapter constructor(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(AttachedMessageDiffCallback()) {

    /**
     * Width in pixels, captured once when the adapter is attached. It stays 0 until then and is
     * not updated if the list is resized later.
     */
    private var measuredWidth = 0


    class AttachedMessageDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * With whole-object equality as identity, a changed message is diffed as a removal and an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as AttachedMessage) == (newItem as AttachedMessage)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as AttachedMessage) == (newItem as AttachedMessage)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // If the RecyclerView has not been measured yet at attach time, this stores 0, and every
        // row is then bound with 0.
        measuredWidth = recyclerView.measuredWidth
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        // A null item skips both bind calls below.
        getItem(position)?.let {
            val item = it as AttachedMessage
            // The width bind runs before the content bind on every rebind, so a recycled holder
            // gets the current stored width each time.
            holder.bind(measuredWidth, 17)
            // The holder receives the result of values.toChat(), not the AttachedMessage itself.
            holder.bind(item.values.toChat())
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        val itemImpBinding = AttachedMessageBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )

        return AttachedMessageViewHolder(itemImpBinding, listener)
    }

    class AttachedMessageViewHolder constructor(
        binding: AttachedMessageBinding,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<AttachedMessageBinding>(binding, listener = listener)
}
