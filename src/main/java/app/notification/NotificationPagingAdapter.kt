/*
 * Shows ComposedNotification items from PagingData in two row layouts, chosen per item by its
 * notification type. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder passes the attach-time width and then the item to the holder. The
 * adapter also keeps the attached RecyclerView so releaseRecycler can reach its visible rows, and
 * it drops that reference on detach.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ComposedNotificationBinding
import app.databinding.NotificationCardBinding
import app.utils.rebindVisibleItems
import io.swit.base.database.model.ComposedNotification

class NotificationPagingAdapter(private var listener: ViewHolderBindListener): PagingDataAdapter<ComposedNotification, RecyclerView.ViewHolder>(diffCallback) {

    var measuredWidth: Int = 0

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        measuredWidth = recyclerView.measuredWidth
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            // A null item, such as a placeholder that has not loaded yet, is not bound;
            // getItemViewType maps the same null to type 1.
            getItem(position)?.let {
                bind(measuredWidth, 17)
                bind(it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only type 1 gets the compact layout. Any other value, for example 2, gets the wide card,
        // so a type with no dedicated layout still renders as a card.
        return if (viewType == 1) {
            NotificationHolder(
                ComposedNotificationBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener)
        } else {
            WideNotificationHolder(
                NotificationCardBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Has no effect after detach; while attached, it passes the RecyclerView to
     * rebindVisibleItems.
     */
    fun releaseRecycler() {
        recyclerView?.let { rebindVisibleItems(it) }
    }

    // Items without a notification type fall back to view type 1
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.notification?.type
            ?: 1
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ComposedNotification>() {
            // Rows are matched by baseId, and full equality decides whether a matched row is
            // rebound.
            override fun areItemsTheSame(
                old: ComposedNotification,
                new: ComposedNotification
            ) = old.baseId == new.baseId

            override fun areContentsTheSame(
                old: ComposedNotification,
                new: ComposedNotification
            ) = old == new
        }
    }

    class NotificationHolder(binding: ComposedNotificationBinding,
                             listener: ViewHolderBindListener): BindingViewHolder<ComposedNotificationBinding>(binding, listener = listener)

    class WideNotificationHolder(binding: NotificationCardBinding,
                             listener: ViewHolderBindListener): BindingViewHolder<NotificationCardBinding>(binding, listener = listener)

}
