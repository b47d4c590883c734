/*
 * Lists BuilderSelectItem choices and tracks which are selected by their actionID, either as a
 * multi-select checkbox list or as a single-choice radio list. The selection lives in
 * selectedHashSet, seeded from the constructor's selected list. Each bind draws the row's icon
 * from that set, and each click edits the set and asks the adapter to rebind the affected rows so
 * the icons follow. Callers read the result through selectedList.
 */
package io.swit.base.customviews.builder.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ListenerBindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.BuilderSelectItemBinding
import io.swit.base.R
import io.swit.base.customviews.builder.data.BuilderSelectItem
import io.swit.base.customviews.builder.listener.OnActionListener
import app.utils.colorStateListOf
import app.utils.onClick

class SelectComponentAdapter(
    private var actionListener: OnActionListener?,
    private var isMultiSelect: Boolean = false,
    private var selected: List<String> = emptyList()
) :
    BaseListAdapter<BuilderSelectItem>(DIFF_CALLBACK) {
    /**
     * The set keeps insertion order, so selectedList follows the seed list and then the clicks:
     * with seed [a, b], clicking a and then c in multi-select gives [b, c].
     */
    var selectedHashSet: MutableSet<String> = LinkedHashSet()
    val selectedList: List<String>
        get() = selectedHashSet.toList()

    init {
        selectedHashSet.addAll(selected)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            // This is read at bind time only; the click handler below checks the set again when
            // tapped, because the selection can change after this row was bound.
            val isSelected = selectedHashSet.contains(item.actionID)
            // Show the item's selection state on its icon
            val check = holder.itemView.findViewById<ImageView>(R.id.img_icon)
            // Multi-select uses checkbox drawables with their own colors, so any tint is cleared.
            // Single-select shows a gray-tinted radio mark, and resource 0 leaves the icon empty
            // when the row is not selected.
            if (isMultiSelect) {
                check.setImageResource(if (isSelected) R.drawable.ic_check_box else R.drawable.ic_check_box_outline_blank)
                check.imageTintList = null
            } else {
                check.setImageResource(if (isSelected) R.drawable.ic_rdo_selected else 0)
                check.imageTintList = colorStateListOf(holder.itemView.context, R.color.gray_G500)
            }
            holder.itemView.onClick {
                if (isMultiSelect) {
                    if (selectedHashSet.contains(item.actionID)) {
                        selectedHashSet.remove(item.actionID)
                    } else {
                        selectedHashSet.add(item.actionID.toString())
                    }
                    // In multi-select only this row's icon changes; the position is re-read at
                    // click time and skipped if the holder no longer has one.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
                } else {
                    // Single-select replaces the whole set, so clicking c after [a] leaves [c].
                    // Every row is rebound because the previously selected row, wherever it is,
                    // must lose its mark.
                    selectedHashSet.clear()
                    selectedHashSet.add(item.actionID.toString())
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        val binding =
            BuilderSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SelectItemViewHolder(binding, null)
    }

    inner class SelectItemViewHolder(
        binding: BuilderSelectItemBinding, listener: ViewHolderBindListener?
    ) :
        ListenerBindingViewHolder<BuilderSelectItemBinding>(binding, listener, actionListener)


    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<BuilderSelectItem>() {
                override fun areItemsTheSame(old: BuilderSelectItem, new: BuilderSelectItem): Boolean {
                    return old == new
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    old: BuilderSelectItem,
                    new: BuilderSelectItem
                ): Boolean {
                    return old == new
                }
            }
    }
}
