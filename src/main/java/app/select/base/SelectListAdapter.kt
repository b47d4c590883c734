/*
 * Tracks selected ids for a non-paged ListAdapter and shows them on checkbox or radio rows.
 * Publishing calls pass the ids, in insertion order, to selectedIdsLiveData with postValue and
 * then rebind all rows. addSelectedIds, and the add step of setSelectedIds, do not publish. Each
 * bound row queues an updater runnable, chosen by holder type, on its view.
 */
package app.select.base

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BindingRadioViewHolder
import app.binding.CheckBoxHolder
import app.binding.ViewHolderBindListener
import app.extensions.afterInflate

abstract class SelectListAdapter<SELECT_ITEM : SelectListAdapter.ListSelectableItem, VIEW_BINDING : BindingViewHolder<out ViewDataBinding>>(
    diffCallback: DiffUtil.ItemCallback<SELECT_ITEM>, private var listener: ViewHolderBindListener
) : ListAdapter<SELECT_ITEM, RecyclerView.ViewHolder>(diffCallback) {

    private val initialSelectedIds = LinkedHashSet<String>()
    /**
     * A LinkedHashSet keeps ids unique and in first-added order, and the published list follows
     * that order.
     */
    private val selectedIds = LinkedHashSet<String>()
    val selectedIdsLiveData = MutableLiveData<List<String>>()

    /**
     * Pass doNotify = false to batch several flips, then call publishSelection once.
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

    /**
     * Publishes twice, first an empty list and then the single id. postValue delivers only the
     * latest pending value, so observers may see only [id].
     */
    fun selectSingle(selectItemId: String) {
        selectedIds.clear()
        publishSelection()
        selectedIds.add(selectItemId)
        publishSelection()
    }

    fun publishSelection() {
        // postValue allows calls off the main thread. distinct() keeps the set's order unchanged.
        selectedIdsLiveData.postValue(selectedIds.toList().distinct())
        notifyDataSetChanged()
    }


    /**
     * A null list leaves the selection unchanged. Otherwise observers receive an empty list, and
     * the new ids are added afterwards without a publish, so they show only after a later
     * publishing call.
     */
    fun setSelectedIds(selectedIds: List<String>?) {
        if (selectedIds != null) {
            this.selectedIds.clear()
            publishSelection()
            selectedIds.forEach { userId ->
                this.selectedIds.add(userId)
            }
        }
    }

    fun removeSelection(selectItemId: String) {
        selectedIds.remove(selectItemId)
        publishSelection()
    }


    open fun onBindViewHolder(holder: VIEW_BINDING, position: Int) {
        val item = getItem(position) ?: return
        when (holder) {
            is CheckBoxHolder<*> -> {
                holder.getCheckBox().isChecked = isSelected(item.id)
                // The updater is queued on the row with View.post, so it runs after this bind
                // finishes rather than inside it.
                holder.itemView.afterInflate { it?.post(UserActionListUpdater(this, item)) }
            }
            is BindingRadioViewHolder<*> -> {
                holder.actionView.isChecked = isSelected(item.id)
                holder.itemView.afterInflate {
                    it?.post(
                        RadioUserActionListUpdater(
                            this, item
                        )
                    )
                }
            }
        }
        holder.bind(getItem(position)!!)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createBinding(parent, viewType)

    fun isSelected(selectItemId: String): Boolean =
        selectedIds.contains(selectItemId)

    /**
     * Adds without publishing or rebinding rows.
     */
    fun addSelectedIds(selectedIds: List<String>) {
        this.selectedIds.addAll(selectedIds)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VIEW_BINDING

    interface ListSelectableItem {
        val id: String
    }
}
