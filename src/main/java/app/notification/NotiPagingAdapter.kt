/*
 * Shows a paged list of ComposedNoti items in NotiHolder rows, binding the width first and then
 * the item, as the mention adapter does. It also keeps a reference to the RecyclerView it is
 * attached to. That reference is set on attach and cleared on detach, so releaseRecycler reaches
 * the visible rows only while the adapter is attached.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.NotiItemBinding
import app.utils.rebindVisibleItems
import io.swit.base.database.model.ComposedNoti

class NotiPagingAdapter(private var listener: ViewHolderBindListener): PagedListAdapter<ComposedNoti, RecyclerView.ViewHolder>(diffCallback) {

    var measuredWidth: Int = 0

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView, so the
     * adapter holds no view after detach.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        measuredWidth = recyclerView.measuredWidth
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).apply {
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
        return NotiHolder(
            NotiItemBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Does nothing while detached; otherwise it hands the attached RecyclerView to
     * rebindVisibleItems.
     */
    fun releaseRecycler() {
        recyclerView?.let { rebindVisibleItems(it) }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ComposedNoti>() {
            // Rows are matched by notiID; items whose noti is null all match each other.
            override fun areItemsTheSame(
                old: ComposedNoti,
                new: ComposedNoti
            ) = old.noti?.notiID == new.noti?.notiID

            override fun areContentsTheSame(
                old: ComposedNoti,
                new: ComposedNoti
            ) = old == new
        }
    }

    class NotiHolder(binding: NotiItemBinding,
                        listener: ViewHolderBindListener
    ): BindingViewHolder<NotiItemBinding>(binding, listener = listener)

}
