/*
 * Keeps the checked items of a paged list in a map from id to item. Checkbox rows toggle on click,
 * and radio rows keep exactly one item checked. toggleItem and selectSingle publish the checked
 * items to a private LiveData with postValue and rebind every row, and toggleItem also reports
 * each unchecked item through deselectEvent. clearChecked and putChecked change the map without
 * rebinding.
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

abstract class SelectAdapter<VIEW_BINDING : BindingViewHolder<out ViewDataBinding>, SELECT_ITEM : SelectAdapter.SelectableItem>(
    diffCallback: DiffUtil.ItemCallback<SELECT_ITEM>, private var listener: ViewHolderBindListener
) : PagedListAdapter<SELECT_ITEM, RecyclerView.ViewHolder>(diffCallback) {

    private val checkedItems = HashMap<String, SELECT_ITEM>()
    private val checkedItemsLiveData = MutableLiveData<List<SELECT_ITEM>>()
    private var deselectEvent = MutableLiveData<SELECT_ITEM>()

    fun selectSingle(selectItem: SELECT_ITEM) {
        // Clearing first means the toggleItem call below always adds, which leaves only this item
        // checked. This produces two posts, and with postValue observers may receive only the
        // second.
        checkedItems.clear()
        publishCheckedItems()
        toggleItem(selectItem)

    }

    fun publishCheckedItems() {
        // HashMap values have no defined order, so the published list does not follow the order in
        // which items were checked.
        checkedItemsLiveData.postValue(checkedItems.values.toList())
        notifyDataSetChanged()
    }

    fun clearChecked() {
        checkedItems.clear()
        // setValue requires the main thread. Rows are not rebound here, so visible checkboxes keep
        // their old state until the next bind.
        checkedItemsLiveData.value = emptyList()

    }

    fun toggleItem(selectItem: SELECT_ITEM) {
        if(checkedItems.containsKey(selectItem.id)) {
            checkedItems.remove(selectItem.id)
            // Fired only when an item is unchecked, before the publish below.
            deselectEvent.value = selectItem
        } else {
            checkedItems[selectItem.id] = selectItem
        }
        publishCheckedItems()
    }


    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createBinding(parent, viewType)

    open fun onBindViewHolder(holder: VIEW_BINDING, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is CheckBoxHolder<*> -> {
                holder.getCheckBox().isChecked = checkedItems.containsKey(item.id)
                holder.itemView.setOnClickListener { toggleItem(item) }
            }
            is BindingRadioViewHolder<*> -> {
                holder.actionView.isChecked = checkedItems.containsKey(item.id)
                // Posting defers selectSingle so it runs later on the UI thread, outside the
                // current bind.
                holder.itemView.afterInflate { it?.post { selectSingle(item) } }
            }
        }
        holder.bind(getItem(position)!!)
    }

    fun putChecked(selectItem: SELECT_ITEM) {
        // Replaces any item with the same id, and neither publishes nor rebinds.
        checkedItems[selectItem.id] = selectItem
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createBinding makes every holder.
        onBindViewHolder(holder as VIEW_BINDING, position)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VIEW_BINDING

    interface SelectableItem {
        val id: String
    }
}
