/*
 * Shows a mixed list of search results and filter rows (workspaces, users, search-type filters,
 * sections, channels and direct-message rooms) and tracks which of them are selected.
 * getItemViewType maps each item's runtime class to a view type, and onCreateViewHolder maps that
 * type to a holder built on the matching layout binding. Every holder gets the same listener, and
 * binding simply passes the raw item on. Selection lives in a set of ids. Each change to it
 * publishes a copy through selectionLiveData and rebinds every row, so holders can read isSelected
 * again. The diff callback matches selectable items by id and compares sections and channels field
 * by field.
 */
package app.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ChannelMemberItemBinding
import app.databinding.DmRoomItemBase
import app.databinding.InflatedBinding
import app.databinding.SearchTypeBinding
import app.databinding.UserBinding2
import app.databinding.WorkspaceItemBinding2
import app.select.base.SelectAdapter
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.functions.main.search.SearchTypeBottomSheetDialog

class SearchResultAdapter2(private val listener: ViewHolderBindListener) : BaseListAdapter<Any>(DIFF_CALLBACK) {
    /**
     * A set, so duplicate ids collapse; it has no order, so the published list's order is not
     * fixed.
     */
    private val selectedIds = HashSet<String>()
    val selectionLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Workspace rows use the literal type 0, which these constants leave free.
     */
    private val TYPE_USER_ITEM = 1
    private val TYPE_SEARCH_TYPE = 2
    private val TYPE_DM_ROOM = 3
    private val TYPE_CHANNELS = 4
    private val TYPE_SECTIONS = 5

    /**
     * Ids already held are ignored, but the list is still republished and redrawn.
     */
    fun addSelectedIds(ids: List<String>) {
        selectedIds.addAll(ids)
        notifySelectionChanged()
    }
    fun clearSelection() {
        selectedIds.clear()
        notifySelectionChanged()
    }

    fun notifySelectionChanged() {
        // A fresh copy goes out each time, so observers never see the set change under them.
        // LiveData.setValue must run on the main thread, so every selection method must be called
        // there too.
        selectionLiveData.value = ArrayList(selectedIds)
        notifyDataSetChanged()
    }
    
    fun isSelected(selectItemId: String): Boolean = selectedIds.contains(selectItemId)
    /**
     * The checks run top to bottom, and the first match wins. For example, a ChannelItem gives 4,
     * and any unmatched object falls to the search-type view.
     */
    override fun getItemViewType(position: Int): Int {
        val obj = getItem(position)
        return when {
            obj is Workspace -> 0
            obj is User -> TYPE_USER_ITEM
            obj is SearchTypeBottomSheetDialog.FilterCheckType -> TYPE_SEARCH_TYPE
            obj is SectionItem -> TYPE_SECTIONS
            obj is ChannelItem -> TYPE_CHANNELS
            obj is DmRoom -> TYPE_DM_ROOM
            else -> TYPE_SEARCH_TYPE
        }

    }

    /**
     * If "a" is held it is removed, and if not it is added. Either way, the whole list redraws.
     */
    fun toggleSelection(selectItemId: String) {
        if (selectedIds.contains(selectItemId)) {
            selectedIds.remove(selectItemId)
        } else {
            selectedIds.add(selectItemId)
        }
        notifySelectionChanged()
    }
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // Every branch below assigns the holder, so the non-null assertion at the end holds.
        var viewHolder: BindingViewHolder<out ViewDataBinding>? = null
        when {
            viewType == 0 -> run {
                viewHolder = WorkspaceViewHolder(WorkspaceItemBinding2.inflate(LayoutInflater.from(parent.context), parent), listener)
            }
            viewType == TYPE_USER_ITEM -> run {
                viewHolder = UserViewHolder(UserBinding2.inflate(LayoutInflater.from(parent.context), parent), listener)
            }
            viewType == TYPE_SEARCH_TYPE -> run {
                // Only this binding is inflated with attachToParent passed as false. The others
                // use the two-argument inflate.
                viewHolder = SearchTypeViewHolder(SearchTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    listener)
            }
            viewType == TYPE_SECTIONS -> run {
                viewHolder = GroupViewHolder(InflatedBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener)
            }
            viewType == TYPE_CHANNELS -> run {
                viewHolder = ChannelViewHolder(ChannelMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener)
            }
            viewType == TYPE_DM_ROOM -> run {
                viewHolder = RoomViewHolder(DmRoomItemBase.inflate(LayoutInflater.from(parent.context), parent),
                    listener)
            }
            else -> run {
                viewHolder = WorkspaceViewHolder(WorkspaceItemBinding2.inflate(LayoutInflater.from(parent.context), parent),
                    listener)
            }
        }
        return viewHolder!!
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Selectable items are the same row when their ids match, even if other fields
                // differ. A channel renamed with the same box id updates in place instead of being
                // removed and re-inserted.
                if (oldItem is SelectAdapter.SelectableItem && newItem is SelectAdapter.SelectableItem) {
                    return oldItem.id == newItem.id
                }

                return oldItem == newItem
            }

            // Sections and channels compare their shown fields; other selectable items compare
            // ids only. Selection changes still show because notifySelectionChanged redraws the whole list.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // key is also the section's id, so this adds the check state and the count to the
                // identity check.
                if (oldItem is SectionItem && newItem is SectionItem) {
                    return oldItem.key == newItem.key && oldItem.isChecked() == newItem.isChecked() &&
                        oldItem.getCount() == newItem.getCount()
                }
                if (oldItem is ChannelItem && newItem is ChannelItem) {
                    return oldItem.id == newItem.id && oldItem.name == newItem.name &&
                        oldItem.getWsId() == newItem.getWsId() && oldItem.isPrivate() == newItem.isPrivate() &&
                        oldItem.isStarred() == newItem.isStarred() &&
                        oldItem.getUnreadCount() == newItem.getUnreadCount() &&
                        oldItem.isHidden() == newItem.isHidden()
                }
                // Here contents count as equal whenever the ids match, so field changes in other
                // selectable items do not redraw them on a diff.
                if (oldItem is SelectAdapter.SelectableItem && newItem is SelectAdapter.SelectableItem) {
                    return oldItem.id == newItem.id
                }

                return oldItem == newItem
            }
        }
    }
    
    
    inner class WorkspaceViewHolder(binding: WorkspaceItemBinding2, listener: ViewHolderBindListener) :
        BindingViewHolder<WorkspaceItemBinding2>(binding, listener = listener)

    inner class UserViewHolder(binding: UserBinding2, listener: ViewHolderBindListener) :
            BindingViewHolder<UserBinding2>(binding, listener = listener)
    inner class SearchTypeViewHolder(binding: SearchTypeBinding, listener: ViewHolderBindListener) : 
            BindingViewHolder<SearchTypeBinding>(binding, listener = listener)
    inner class ChannelViewHolder(binding : ChannelMemberItemBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<ChannelMemberItemBinding>(binding, listener = listener)
    inner class GroupViewHolder(binding: InflatedBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<InflatedBinding>(binding, listener = listener)
    inner class RoomViewHolder(binding: DmRoomItemBase, listener: ViewHolderBindListener) :
            BindingViewHolder<DmRoomItemBase>(binding, listener = listener)

    /**
     * A section row whose id is its key. checked and count can only be read after construction, so
     * a changed section comes as a new instance.
     */
    class SectionItem(var key: String, private var checked: Boolean, private var count: Int) : SelectAdapter.SelectableItem {
        override val id: String
            get() = key

        fun getCount(): Int {
            return count
        }

        fun isChecked(): Boolean {
            return checked
        }

    }

    /**
     * A channel row whose id is boxId. The other flags are read through getters only, and every
     * one of them feeds areContentsTheSame.
     */
    class ChannelItem(
        var name: String = "",
        private var boxId: String = "",
        private var wsId: String = "",
        private var isPrivate: Boolean = false,
        private var isStarred: Boolean = false,
        private var unreadCount: Int = 0,
        private var isHidden: Boolean = false
    ) : SelectAdapter.SelectableItem {

        override val id: String
            get() = boxId

        fun isPrivate(): Boolean {
            return isPrivate
        }

        fun isStarred(): Boolean {
            return isStarred
        }

        fun getUnreadCount(): Int {
            return unreadCount
        }

        fun getWsId(): String {
            return wsId
        }

        fun isHidden(): Boolean {
            return isHidden
        }
    }
}
