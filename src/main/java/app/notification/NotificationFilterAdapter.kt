/*
 * Lists NotificationFilter rows from a plain, non-paged list submitted to ListAdapter. Each row is
 * bound as a NotificationFilterHolder that pairs RowNotificationFilterBinding with the adapter's
 * listener. Diffing matches rows by baseId and rebinds a matched row when the two filters differ
 * by equality.
 */
package app.notification

import androidx.recyclerview.widget.ListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.RowNotificationFilterBinding
import io.swit.base.database.model.NotificationFilter

class NotificationFilterAdapter(private val listener: ViewHolderBindListener): ListAdapter<NotificationFilter, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Unlike the paged adapters, every position holds a real item, so the filter is bound with no
     * null check and no width.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return NotificationFilterHolder(RowNotificationFilterBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<NotificationFilter>() {
            override fun areItemsTheSame(
                oldItem: NotificationFilter,
                newItem: NotificationFilter
            ) = oldItem.baseId == newItem.baseId

            override fun areContentsTheSame(
                oldItem: NotificationFilter,
                newItem: NotificationFilter
            ) = oldItem == newItem
        }
    }
    /**
     * Declared inner, so each holder also keeps a reference to this adapter.
     */
    inner class NotificationFilterHolder(binding: RowNotificationFilterBinding,
                            listener: ViewHolderBindListener): BindingViewHolder<RowNotificationFilterBinding>(binding, listener = listener)

}
