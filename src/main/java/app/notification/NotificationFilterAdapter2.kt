/*
 * Lists notification filters and tracks which filter ids are selected. Each filter's type picks
 * its row layout. Selections live in a HashSet. Every change goes through notifyAndPublishChanges,
 * which posts the current ids to selectedItems and redraws all rows. Three ids form a mutually
 * exclusive group handled by selectExclusive. toggleSelection and addSelections change ids without
 * that rule.
 */
package app.notification

import androidx.recyclerview.widget.ListAdapter
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.BareLayoutBinding
import app.databinding.NotificationFilterBinding2
import app.databinding.NotificationFilterItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.NotificationFilter

class NotificationFilterAdapter2(
    private val viewHolderBindListener: ViewHolderBindListener
) : ListAdapter<NotificationFilter, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A set, so adding an id that is already selected leaves it selected once.
     */
    private val selectedIds = HashSet<String>()
    private val _selectedItems = MutableLiveData<List<String>>()
    /**
     * Read-only view for observers; values arrive through postValue, so they land on the main
     * thread after the change.
     */
    val selectedItems: LiveData<List<String>> get() = _selectedItems

    /**
     * Adds ids without clearing the exclusive group, so ALL can stay selected beside other ids.
     */
    fun addSelections(list: List<String>) {
        selectedIds.addAll(list)
        notifyAndPublishChanges()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingViewHolder = holder as BindingViewHolder<*>
        val item = getItem(position)
        bindingViewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types 1 and 2 share one layout, 0 uses the item layout, and 6 uses the bare layout.
        return when (viewType) {
            1,
            2,
            -> {
                FilterTypeViewHolder(
                    NotificationFilterBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ),
                    viewHolderBindListener
                )
            }

            0 -> FilterViewHolder(
                NotificationFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ),
                viewHolderBindListener
            )

            6 -> {
                ExtraViewHolder(
                    BareLayoutBinding.inflate(LayoutInflater.from(parent.context), parent),
                    viewHolderBindListener
                )
            }

            else -> throw  NoSuchFieldException()
        }
    }

    /**
     * Example: with {ALL, X} selected, selectExclusive(ME_MENTION) drops ALL, keeps X and adds
     * ME_MENTION, giving {X, ME_MENTION}. Calling it again with ME_MENTION removes it, leaving
     * {X}. An id outside the group also clears the whole group, so {ALL} becomes {Y}.
     */
    fun selectExclusive(
        selectItemId: String
    ) {
        if (selectedIds.contains(selectItemId)) {
            selectedIds.remove(selectItemId)
        } else {
            selectedIds.removeAll {
                (it != selectItemId) && (it in listOf(
                    "NOTIFICATION_FILTER_TYPE_ALL",
                    "NOTIFICATION_FILTER_TYPE_ME_MENTION",
                    "NOTIFICATION_FILTER_TYPE_REACTION"
                ))
            }
            selectedIds.add(selectItemId)
        }
        notifyAndPublishChanges()
    }

    /**
     * Flips one id with no group rule.
     */
    fun toggleSelection(selectItemId: String) {
        if (selectedIds.contains(selectItemId)) {
            selectedIds.remove(selectItemId)
        } else {
            selectedIds.add(selectItemId)
        }
        notifyAndPublishChanges()
    }

    fun notifyAndPublishChanges() {
        // If several changes post before the main thread runs, observers may see only the last
        // list.
        _selectedItems.postValue(selectedIds.toList().distinct())
        // Rebinds every row so holders can reflect the new selection state.
        notifyDataSetChanged()
    }

    /**
     * Leaves ALL as the only selected id.
     */
    fun resetToAll() {
        selectedIds.clear()
        selectedIds.add("NOTIFICATION_FILTER_TYPE_ALL")
        notifyAndPublishChanges()
    }

    fun isSelected(selectItemId: String): Boolean {
        return selectedIds.contains(selectItemId)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationFilter>() {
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
     * The filter's type field is the view type, so a filter whose type is not 0, 1, 2 or 6 makes
     * onCreateViewHolder throw NoSuchFieldException.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as NotificationFilter).type
    }

    /**
     * Adds no behaviour; all binding comes from BindingViewHolder.
     */
    class FilterTypeViewHolder(binding: NotificationFilterBinding2, listener: ViewHolderBindListener) :
        BindingViewHolder<NotificationFilterBinding2>(
            binding, listener = listener
        )

    class FilterViewHolder constructor(
        binding: NotificationFilterItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<NotificationFilterItemBinding>(
        binding, listener = listener
    )

    class ExtraViewHolder constructor(
        binding: BareLayoutBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<BareLayoutBinding>(
        binding, listener = listener
    )
}
