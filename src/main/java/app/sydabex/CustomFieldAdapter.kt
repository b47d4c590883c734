/*
 * Shows a reorderable list that mixes CustomFieldCategory headers with
 * TaskCustomFieldManagerContent rows, and picks a layout for each item type. The host sets the
 * section split with setCategoryBoundary and then calls moveItem while a row is dragged. moveItem
 * refuses any move that would leave a row's section or land on position 0. Otherwise it resubmits
 * the reordered list and reports the moved field's id together with the id of the field now above
 * it. notifyDragComplete separately wraps a pair of ids into a CustomDragItem for the constructor
 * callback, which does nothing by default.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CustomFieldManagerBinding
import app.databinding.TextItemBinding
import io.swit.base.database.model.CustomDragItem
import io.swit.base.database.model.CustomFieldCategory
import io.swit.base.database.model.TaskCustomFieldManagerContent

class CustomFieldAdapter @JvmOverloads constructor(
    private val listener: ViewHolderBindListener,
    private val callBack: (CustomDragItem) -> Unit = NoOpCustomDragCallback
) : BaseListAdapter<Any>(CustomFieldDiffCallback()) {


    private val categoryViewType = 101
    private val contentViewType = 102
    /**
     * List index that moveItem treats as the start of the second section; it stays 0 until
     * setCategoryBoundary is called, and at 0 only position 0 is blocked.
     */
    private var categoryBoundary = 0

    fun moveItem(fromPosition: Int, toPosition: Int, onMoved: (Pair<String, String>)-> Unit) {
        // With a boundary of 5, a move from 2 to 6 fails the second test, moves from 6 to 3 and
        // from 6 to 5 fail the third, and a move from 7 to 6 is allowed.
        if(toPosition == 0 || (fromPosition <= categoryBoundary-1 && toPosition >= categoryBoundary) || (toPosition <= categoryBoundary && categoryBoundary <= fromPosition)) {
            return
        }
        val newList = currentList.toMutableList()
        // fromPosition must hold a content row, because this cast throws for a category.
        val item = newList[fromPosition] as TaskCustomFieldManagerContent
        newList.removeAt(fromPosition)
        newList.add(toPosition, item)
        var previousFieldId = ""
        // A row dropped at 1 or at boundary+1 sits first under its header and keeps an empty
        // previous id; with a boundary of 5, a drop at 7 takes the id of the row now at 6.
        if (toPosition != 1 && toPosition != (categoryBoundary + 1)) {
            previousFieldId = (newList[toPosition - 1] as? TaskCustomFieldManagerContent)?.prjCustomFieldID.orEmpty()
        }
        submitList(newList)
        onMoved.invoke(Pair(item.prjCustomFieldID, previousFieldId))
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is CustomFieldCategory) categoryViewType else contentViewType

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        when (holder) {
            is CustomFieldCategoryViewHolder -> holder.bind(getItem(position) as CustomFieldCategory)
            is CustomFieldContentViewHolder -> holder.bind(getItem(position) as TaskCustomFieldManagerContent)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        return if (viewType == categoryViewType) {
            val itemBinding =
                TextItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            CustomFieldCategoryViewHolder(itemBinding, listener)
        } else {
            val itemBinding = CustomFieldManagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            CustomFieldContentViewHolder(itemBinding, listener)
        }
    }

    fun notifyDragComplete(filedID: String, previousID : String) {
        val dragTaskInfo = CustomDragItem(filedID, previousID)
        callBack.invoke(dragTaskInfo)
    }
    class CustomFieldCategoryViewHolder(
        binding: TextItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<TextItemBinding>(binding, listener = listener)

    class CustomFieldContentViewHolder(
        binding: CustomFieldManagerBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<CustomFieldManagerBinding>(binding, listener = listener)

    class CustomFieldDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity is plain equality, so an edited item is seen as a removal plus an insertion
         * rather than a change.
         */
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = oldItem == newItem

    }

    fun setCategoryBoundary(boundary: Int) {
        categoryBoundary = boundary
    }
}
