/*
 * Lists TeamInCompany search results. Each row holder runs the base bind and then gives its
 * binding the listener through setTeamInfo. onBindViewHolder follows each item with the adapter's
 * keyword, which starts empty unless passed in and is replaced by setKeyword.
 */
package ui.adapters

import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.SearchResultViewHolder
import app.databinding.TeamInCompanyBinding2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding

import io.swit.base.database.model.TeamInCompany

class TeamAdapter(private val listener: ViewHolderBindListener, private var keyword: String = "") : BaseListAdapter<TeamInCompany>(TeamDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
            // 9 is the binding variable id of the keyword
            holder.bind(keyword, 9)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = TeamInCompanyBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return TeamSearchViewHolder(binding, listener)
    }

    class TeamSearchViewHolder(private val binding: TeamInCompanyBinding2, private val listener: ViewHolderBindListener
    ) : SearchResultViewHolder<TeamInCompanyBinding2>(binding, listener, "") {
        override fun bind(item: Any) {
            super.bind(item)
            binding.setTeamInfo(listener)
        }
    }


    class TeamDiffCallback : DiffUtil.ItemCallback<TeamInCompany>() {
        /**
         * Because contents are never considered the same, every item found equal across two lists
         * is still rebound on each submit.
         */
        override fun areContentsTheSame(oldItem: TeamInCompany, newItem: TeamInCompany): Boolean = false
        override fun areItemsTheSame(oldItem: TeamInCompany, newItem: TeamInCompany): Boolean = oldItem==newItem
    }

    /**
     * Does not rebind; visible rows show the new keyword after their next bind.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
