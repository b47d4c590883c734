/*
 * Mixes team entries with other items in one list. getItemViewType tags TeamInCompany items as 1
 * and everything else as 0, and onCreateViewHolder picks a team or user row for that tag.
 * onBindViewHolder binds the item and then the adapter's current keyword, which is shared mutable
 * state set through setKeyword.
 */
package ui.adapters

import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.SearchResultViewHolder
import app.databinding.TeamBinding
import app.databinding.UserBindingBase

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.database.model.TeamInCompany

class MemberTeamListAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Any>(
    CompanyDiffCallback()
) {
    private val teamViewType = 1
    private var keyword: String = ""

    override fun getItemViewType(position: Int): Int {
        // For example, a TeamInCompany yields 1 and gets a TeamBinding row, while any other object
        // yields 0 and gets a UserBindingBase row.
        return if(getItem(position) is TeamInCompany) teamViewType else  0
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
            // 9 is the binding variable id of the keyword
            holder.bind(keyword, 9)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // Only 0 selects the user row; every other view type falls through to the team row. Each
        // holder also receives the keyword current at its creation, and later setKeyword calls do
        // not change that copy.
        val viewHolder: SearchResultViewHolder<*> = if(viewType == 0) {
            val binding = UserBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            UserViewHolder(binding, listener, keyword)
        } else {
            val binding = TeamBinding.inflate(LayoutInflater.from(parent.context), parent)
            TeamViewHolder(binding, listener, keyword)
        }
        return viewHolder
    }

    class UserViewHolder(bind: UserBindingBase, listener: ViewHolderBindListener, keyword: String)
        : SearchResultViewHolder<UserBindingBase>(bind, listener, keyword)

    class TeamViewHolder(bind: TeamBinding, listener: ViewHolderBindListener, keyword: String)
        : SearchResultViewHolder<TeamBinding>(bind, listener, keyword)

    class CompanyDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Both checks always return false. DiffUtil therefore treats every submitted list as
         * wholly new, removing all old rows and inserting and binding all new ones.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = false
    }

    /**
     * Does not trigger a rebind; rows on screen pick up the new keyword only on their next
     * onBindViewHolder.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }
}
