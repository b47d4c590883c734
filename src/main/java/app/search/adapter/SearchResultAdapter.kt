/*
 * Shows a mixed search result list in one RecyclerView, whose items may be SearchCategory headers,
 * SearchResultContainer wrappers, plain strings or anything else. getItemViewType maps each item
 * to a number, onCreateViewHolder turns that number into a layout and a holder, and
 * onBindViewHolder gives the holder the shared totalCount and then the item. The listener and
 * keyword are fixed when the adapter is built, so showing a different keyword takes a new adapter.
 */
package app.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchResultViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ChatDetailBinding
import app.databinding.ChannelItemBinding4
import app.databinding.ProjectBinding3
import app.databinding.SearchAssetsBinding
import app.databinding.SearchCategoryBinding
import app.databinding.SimpleBinding2
import app.databinding.SimpleLayoutBinding3
import app.databinding.TaskDetailBinding2
import app.databinding.UserBinding4
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Project
import io.swit.base.database.model.SearchAssets
import io.swit.base.database.model.SearchCategory
import io.swit.base.database.model.SearchResultContainer
import io.swit.base.database.model.Task
import io.swit.base.database.model.User

class SearchResultAdapter (private val listener: ViewHolderBindListener, private val keyword: String) :
    ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback)
{
    companion object {
        /**
         * Items of any type are compared with equals, so a change inside an item shows up as a
         * removal and an insertion. Objects of different classes are compared by the old item's
         * equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(old: Any, new: Any): Boolean {
                return old == new
            }

            // The annotation silences lint's warning about calling equals on Any.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(old: Any, new: Any): Boolean {
                return old == new
            }
        }
    }

    /**
     * Handed to every holder at bind time. Setting it does not notify the adapter, so only rows
     * bound afterward see the new value.
     */
    var totalCount = 0

    /**
     * A wrapper is typed by the class of its data: one holding a Task gives 3, which becomes a
     * TaskDetailBinding2 row. A SearchCategory and a wrapper with unknown data both give 8, the
     * category layout. Other non-string items give 9, which has no case below and gets the default
     * layout.
     */
    override fun getItemViewType(position: Int) = when(val item = getItem(position)) {
        is SearchCategory -> 8
        is SearchResultContainer<*> -> {
            when(item.data) {
                is Chat -> 1
                is Task -> 3
                is SearchAssets -> 4
                is Channel -> 5
                is Project -> 6
                is User -> 7
                else -> 8
            }
        }
        is String -> 10
        else -> 9
    }

    /**
     * A new item kind needs a number here and the same number returned by getItemViewType, or it
     * lands in the default row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when(viewType) {
            1 -> {
                val binding = ChatDetailBinding.inflate(LayoutInflater.from(parent.context), parent)
                ChatViewHolder(binding, listener)
            }
            3 -> {
                val binding = TaskDetailBinding2.inflate(LayoutInflater.from(parent.context), parent)
                TaskViewHolder(binding, listener)
            }
            4 -> {
                val binding = SearchAssetsBinding.inflate(LayoutInflater.from(parent.context), parent)
                AssetsViewHolder(binding, listener)
            }
            5 -> {
                val binding = ChannelItemBinding4.inflate(LayoutInflater.from(parent.context), parent)
                ChannelViewHolder(binding, listener)
            }
            6 -> {
                val binding = ProjectBinding3.inflate(LayoutInflater.from(parent.context), parent)
                ProjectViewHolder(binding, listener)
            }
            7 -> {
                val binding = UserBinding4.inflate(LayoutInflater.from(parent.context), parent)
                UserViewHolder(binding, listener)
            }
            8 -> {
                // Only this row passes false explicitly, so the view takes the parent's layout
                // params without the inflater adding it to the parent.
                val binding = SearchCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchCategoryViewHolder(binding, listener)
            }
            10 -> {
                val binding = SimpleBinding2.inflate(LayoutInflater.from(parent.context), parent)
                StringViewHolder(binding, listener)
            }
            else -> {
                val binding = SimpleLayoutBinding3.inflate(LayoutInflater.from(parent.context), parent)
                DefaultViewHolder(binding, listener)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder created above extends SearchResultViewHolder.
        with(holder as SearchResultViewHolder<*>) {
            // The count is bound before the item on every bind, recycled holders included.
            bind(totalCount, 17)
            bind(getItem(position))
        }
    }

    /**
     * Holders differ only in their binding type. Each one reads keyword from the enclosing adapter
     * instance.
     */
    inner class ChatViewHolder(binding: ChatDetailBinding, listener: ViewHolderBindListener) : SearchResultViewHolder<ChatDetailBinding>(binding, listener, keyword)
    inner class TaskViewHolder(binding: TaskDetailBinding2, listener: ViewHolderBindListener) : SearchResultViewHolder<TaskDetailBinding2>(binding, listener, keyword)
    inner class AssetsViewHolder(binding: SearchAssetsBinding, listener: ViewHolderBindListener) : SearchResultViewHolder<SearchAssetsBinding>(binding, listener, keyword)
    inner class ChannelViewHolder(binding: ChannelItemBinding4, listener: ViewHolderBindListener) : SearchResultViewHolder<ChannelItemBinding4>(binding, listener, keyword)
    inner class ProjectViewHolder(binding: ProjectBinding3, listener: ViewHolderBindListener) : SearchResultViewHolder<ProjectBinding3>(binding, listener, keyword)
    inner class UserViewHolder(binding: UserBinding4, listener: ViewHolderBindListener) : SearchResultViewHolder<UserBinding4>(binding, listener, keyword)
    inner class SearchCategoryViewHolder(binding: SearchCategoryBinding, listener: ViewHolderBindListener) : SearchResultViewHolder<SearchCategoryBinding>(binding, listener, keyword)
    inner class StringViewHolder(binding: SimpleBinding2, listener: ViewHolderBindListener) : SearchResultViewHolder<SimpleBinding2>(binding, listener, keyword)
    inner class DefaultViewHolder(binding: SimpleLayoutBinding3, listener: ViewHolderBindListener) : SearchResultViewHolder<SimpleLayoutBinding3>(binding, listener, keyword)
}
