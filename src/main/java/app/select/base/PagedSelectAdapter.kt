/*
 * Tracks which rows of a paged list are selected, keyed by each item's string id, and shows that
 * state on checkbox or radio rows. Each mutator that ends in publishSelection pushes the selected
 * ids, in insertion order, to selectedIdsLiveData and rebinds every row. addSelectedIds and
 * addAllSelectedIds change the set without publishing, and setSelectedIds publishes only the
 * cleared state before it adds. A separate baseline set is what restoreSelection returns to and
 * what isAllSelected checks against.
 */
package app.select.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BindingRadioViewHolder
import app.binding.CheckBoxHolder
import app.binding.ViewHolderBindListener
import app.extensions.afterInflate

/**
 * VIEW_BINDING is the one holder type that createBinding returns. Because onCreateViewHolder is
 * final, every holder that reaches binding here was made by createBinding.
 */
abstract class PagedSelectAdapter<SELECT_ITEM : PagedSelectAdapter.PagedSelectableItem, VIEW_BINDING : BindingViewHolder<out ViewDataBinding>>(
    diffCallback: DiffUtil.ItemCallback<SELECT_ITEM>, private var listener: ViewHolderBindListener
) : PagedListAdapter<SELECT_ITEM, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Baseline selection, replaced rather than merged on each setInitialSelection call.
     */
    private var initialSelectedIds = LinkedHashSet<String>()
    /**
     * Current selection. A LinkedHashSet keeps each id once, in the order it was first added.
     */
    private val selectedIds = LinkedHashSet<String>()
    val selectedIdsLiveData = MutableLiveData<List<String>>()

    fun clearSelection() {
        selectedIds.clear()
        publishSelection()
    }

    fun publishSelection() {
        // Uses setValue, so this must run on the main thread. The copy keeps insertion order, so
        // adding b then a publishes [b, a].
        selectedIdsLiveData.value = selectedIds.toList().distinct()
        notifyDataSetChanged()
    }

    fun addToSelection(selectItemId: String) {
        selectedIds.add(selectItemId)
        publishSelection()
    }

    fun restoreSelection() {
        selectedIds.clear()
        selectedIds.addAll(initialSelectedIds)
        publishSelection()
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createBinding(parent, viewType)

    /**
     * Pass doNotify = false to flip several ids and then call publishSelection once. Toggling the
     * same id twice restores the earlier state.
     */
    fun toggleSelection(selectItemId: String, doNotify: Boolean = true) {
        if (selectedIds.contains(selectItemId)) {
            selectedIds.remove(selectItemId)
        } else {
            selectedIds.add(selectItemId)
        }
        if (doNotify) {
            publishSelection()
        }
    }

    fun setInitialSelection(userItemIds: List<String>) {
        // Only the baseline changes, and duplicates in userItemIds collapse to one entry. The
        // publish below sends the current selection, which this call leaves untouched.
        initialSelectedIds = linkedSetOf(*userItemIds.toTypedArray())
        publishSelection()
    }

    /**
     * A null list leaves the selection as it is. Otherwise the selection is cleared and published
     * as empty, then the new ids are added without another publish, so observers see an empty list
     * until a later publishing call.
     */
    fun setSelectedIds(selectedIds: List<String>?) {
        if (selectedIds != null) {
            clearSelection()
            selectedIds.forEach { userId ->
                this.selectedIds.add(userId)
            }
        }
    }

    fun replaceSelectedIds(selectedIds: List<String>) {
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        // postValue lets this be called off the main thread. Observers receive the value later,
        // after notifyDataSetChanged has already run.
        selectedIdsLiveData.postValue(this.selectedIds.toList().distinct())
        notifyDataSetChanged()
    }

    fun removeSelection(selectItemId: String) {
        selectedIds.remove(selectItemId)
        publishSelection()
    }

    fun deselectAll() {
        selectedIds.clear()
        publishSelection()
    }

    open fun onBindViewHolder(holder: VIEW_BINDING, position: Int) {
        // Paging returns null for placeholders that are not yet loaded, so those rows are left
        // unbound.
        val item = getItem(position) ?: return
        when (holder) {
            is CheckBoxHolder<*> -> {
                holder.getCheckBox().isChecked = isSelected(item.id)
                // The runnable is queued on the item view with View.post rather than run during
                // binding.
                holder.itemView.afterInflate { it?.post(CheckBoxSelectRunnable(this, item)) }
            }
            is BindingRadioViewHolder<*> -> {
                holder.actionView.isChecked = isSelected(item.id)
                // SelectItemRunnable clears the selection and then selects only this item, so
                // radio rows give a single choice.
                holder.itemView.afterInflate { it?.post(SelectItemRunnable(this, item)) }
            }
        }
        holder.bind(getItem(position)!!)
    }

    /**
     * Adds without publishing, so observers and rows stay as they were until a publishing call
     * follows.
     */
    fun addSelectedIds(selectedIds: List<String>) {
        this.selectedIds.addAll(selectedIds)
    }

    fun isSelected(selectItemId: String): Boolean =
        selectedIds.contains(selectItemId)

    /**
     * True only when the loaded list and the selection are the same size and every selected id is
     * in the baseline. With 3 loaded items, selection {a,b,c} and baseline {a,b,c,d}, the result
     * is true. A null currentList gives false.
     */
    fun isAllSelected(): Boolean {
        val allKeyItems = currentList
        return (allKeyItems?.size == selectedIds.size) && (initialSelectedIds.containsAll(selectedIds))
    }

    fun addAllSelectedIds(selectedIds: List<String>) {
        this.selectedIds.addAll(selectedIds)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is unchecked. It holds because every holder comes from createBinding.
        onBindViewHolder(holder as VIEW_BINDING, position)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VIEW_BINDING

    /**
     * id is the key kept in the selection sets, so two items with equal ids share one selection
     * state.
     */
    interface PagedSelectableItem {
        val id: String
    }

}
