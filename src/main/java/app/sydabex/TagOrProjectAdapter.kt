/*
 * Shows TagOrProject items as either tag rows or project rows. getItemViewType reads each item's
 * own viewType. onCreateViewHolder builds a TagItemViewHolder when that value equals TAG and a
 * ProjectItemViewHolder for every other value. onBindViewHolder then passes the item to the
 * holder's bind, and the companion callback matches items only by equality.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import androidx.databinding.ViewDataBinding
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.TagOrProjectBinding2
import app.databinding.TagProjectBindingBase
import io.swit.base.database.model.TagOrProject

class TagOrProjectAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<TagOrProject>(tagOrProjectDiffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * For example, an item with viewType 2 gets a TagProjectBindingBase row, while one with
     * viewType 0 or 5 gets a TagOrProjectBinding2 row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == TAG) TagItemViewHolder(
        TagProjectBindingBase.inflate(LayoutInflater.from(parent.context), parent),
        listener
    ) else ProjectItemViewHolder(
        TagOrProjectBinding2.inflate(LayoutInflater.from(parent.context), parent),
        listener
    )

    /**
     * The value comes straight from the item, so the item's own viewType decides the row layout.
     */
    override fun getItemViewType(position: Int) = (getItem(position) as TagOrProject).viewType

    inner class ProjectItemViewHolder(
        binding: TagOrProjectBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<TagOrProjectBinding2>(binding, listener = listener)

    inner class TagItemViewHolder(
        binding: TagProjectBindingBase,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<TagProjectBindingBase>(binding, listener = listener)

    companion object {
        private val tagOrProjectDiffCallback = object : DiffUtil.ItemCallback<TagOrProject>() {
            override fun areItemsTheSame(old: TagOrProject, new: TagOrProject): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: TagOrProject, new: TagOrProject): Boolean {
                return old == new
            }
        }

        /**
         * This view type value selects the tag row layout; no other value does.
         */
        const val TAG = 2
    }
}
