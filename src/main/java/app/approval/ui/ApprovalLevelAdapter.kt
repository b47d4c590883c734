/*
 * Renders a mixed list of approval-level items, picking a holder layout from each item's runtime
 * type. getItemViewType and onCreateViewHolder must use the same codes: 0 to 4 for Section,
 * IdNamePair, Approver, List and Int. A List item becomes a nested RecyclerView driven by a new
 * ApprovalLevelAdapter with the same editable flag and listener, so levels can contain further
 * levels.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ApproverCardBinding
import app.databinding.EmptyStateBinding4
import app.databinding.RecyclerBindingBase
import app.databinding.SectionHeaderBinding
import app.databinding.ToggleBinding
import app.model.IdNamePair
import io.swit.R
import io.swit.base.database.model.Approver
import io.swit.base.database.model.Section

/**
 * editable is passed to section, pair and approver holders on every bind, and to each nested
 * adapter built for a List item.
 */
class ApprovalLevelAdapter(
        private val editable: Boolean,
        private val listener: ViewHolderBindListener
) : BaseListAdapter<Any>(DIFF_CALLBACK) {
    class SectionViewHolder(itemBinding: SectionHeaderBinding, listener: ViewHolderBindListener) : BindingViewHolder<SectionHeaderBinding>(itemBinding, listener = listener)
    class PairViewHolder(itemBinding: ToggleBinding, listener: ViewHolderBindListener) : BindingViewHolder<ToggleBinding>(itemBinding, listener = listener)
    class NestedLevelViewHolder(itemBinding: RecyclerBindingBase, listener: ViewHolderBindListener) : BindingViewHolder<RecyclerBindingBase>(itemBinding, listener = listener)
    class IntegerViewHolder(itemBinding: EmptyStateBinding4, listener: ViewHolderBindListener) : BindingViewHolder<EmptyStateBinding4>(itemBinding, listener = listener)
    class ApproverViewHolder(itemBinding: ApproverCardBinding, listener: ViewHolderBindListener) : BindingViewHolder<ApproverCardBinding>(itemBinding, listener = listener)

    /**
     * Any other item type throws NoSuchFieldException, so a submitted list, nested lists included,
     * may hold only these five types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Section -> 0
            is IdNamePair<*, *> -> 1
            is Approver -> 2
            is List<*> -> 3
            is Int -> 4
            else -> throw NoSuchFieldException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            0 -> SectionViewHolder(SectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            1 -> PairViewHolder(ToggleBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            2 -> ApproverViewHolder(ApproverCardBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            // Nested-list holders are never recycled, so a holder is not reused for another
            // position and its RecyclerView keeps the child adapter built for its own list.
            3 -> NestedLevelViewHolder(RecyclerBindingBase.inflate(LayoutInflater.from(parent.context), parent, false), listener).apply { setIsRecyclable(false) }
            4 -> IntegerViewHolder(EmptyStateBinding4.inflate(LayoutInflater.from(parent.context), parent), listener)
            else -> throw NoSuchFieldException()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A null item leaves the holder unbound.
        val data = getItem(position) ?: return
        // Only these three holder types receive the editable flag, through a separate bind call
        // with 7, before the item itself is bound; nested and Int holders skip it.
        when (holder) {
            is SectionViewHolder, is PairViewHolder, is ApproverViewHolder -> holder.bind(editable, 7)
        }

        holder.bind(data)

        // Every bind of a List item builds a fresh child adapter and submits the list to it; the
        // unchecked cast holds because its elements are the same types handled above.
        @Suppress("UNCHECKED_CAST")
        if (holder is NestedLevelViewHolder && data is List<*>) {
            holder.itemView.findViewById<RecyclerView>(R.id.recycler_view).apply {
                itemAnimator = null
                adapter = ApprovalLevelAdapter(editable, listener)
                (adapter as ApprovalLevelAdapter).submitList(data as List<Any>)
            }
        }
    }

    companion object {
        /**
         * Items match only when equal, so both checks give the same answer: an item that changes
         * in any way appears as a removal plus an insertion, never as an in-place update.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return oldItem == newItem
            }
        }
    }
}
