/*
 * Shows NotificationData rows in a RecyclerView, using DiffUtil to compare list versions. Each row
 * is a data-binding holder. When a row is bound, the holder first receives the adapter's viewState
 * and then the item. It also wires a card click that reports the item through ClickHandler. The
 * viewState set by setViewState reaches only rows bound after the change, because nothing here
 * calls notify.
 */
package app.notification

import androidx.recyclerview.widget.ListAdapter
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.NotificationBinding
import io.swit.util.ViewUtils.onClick
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.NotificationData

class NotificationDataAdapter(
    private val viewHolderBindListener: ViewHolderBindListener,
    private val clickHandler: ClickHandler
) : ListAdapter<NotificationData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Defaults to 0 and is passed with 17 to every holder in onBindViewHolder.
     */
    private var viewState: Int = 0

    /**
     * Wraps the click callback; the default callback ignores clicks.
     */
    class ClickHandler(
        private val callback: (NotificationData) -> Unit = {}
    ) {
        fun dispatchClick(notification: NotificationData) {
            this.callback.invoke(notification)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        val item = getItem(position)
        // A null item skips both bind calls, so the holder keeps whatever it showed before.
        if (item != null) {
            bindingHolder.bind(viewState, 17)
            bindingHolder.bind(item)
        }
    }

    /**
     * The second parameter is the view type; every type gets the same NotificationDataViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        return NotificationDataViewHolder(
            NotificationBinding.inflate(LayoutInflater.from(parent.context), parent),
            viewHolderBindListener
        )
    }

    inner class NotificationDataViewHolder constructor(
        private val binding: NotificationBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<NotificationBinding>(binding, listener = listener) {

        /**
         * A new click listener is set on every bind, so a recycled card reports the item it was
         * bound to last.
         */
        override fun bind(item: Any) {
            super.bind(item)
            val card = binding.cardView
            onClick(card) {
                val clickHandler = this@NotificationDataAdapter.clickHandler
                val notification = item as NotificationData
                clickHandler.dispatchClick(notification)
            }
        }
    }

    fun getClickHandler() = clickHandler

    fun getItemAt(position: Int) = getItem(position) as NotificationData?

    fun setViewState(state: Int) {
        this.viewState = state
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationData>() {
            // Rows count as the same item when their notificationId matches, so changes to other
            // fields animate as an update rather than a replacement.
            override fun areItemsTheSame(
                oldItem: NotificationData,
                newItem: NotificationData
            ) = oldItem.notificationId == newItem.notificationId

            // Uses NotificationData equality to decide whether the row needs rebinding.
            override fun areContentsTheSame(
                oldItem: NotificationData,
                newItem: NotificationData
            ) = oldItem == newItem
        }
    }
}
