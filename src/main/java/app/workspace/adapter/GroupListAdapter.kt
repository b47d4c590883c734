/*
 * Lists Group rows and overlays the current search keyword on each one. The keyword lives in the
 * adapter, and onBindViewHolder binds the group first and the keyword second, so a row shows the
 * keyword held at its last bind.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.GroupBinding
import io.swit.base.database.model.Group

class GroupListAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Group>(DIFF_CALLBACK) {
    /**
     * Changing this does not refresh rows already on screen. Only rows bound afterwards see the
     * new value, so a caller needs to resubmit the list or notify the adapter after setKeyword.
     */
    internal var keyword: String? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return GroupViewHolder(
            GroupBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.apply {
                bind(it)
                // 9: binding variable id that receives the keyword
                bind(keyword ?: "", 9)
            }
        }
    }

    fun setKeyword(value: String?) {
        keyword = value
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Group>() {
            override fun areItemsTheSame(
                oldItem: Group,
                newItem: Group
            ): Boolean {
                // Full equality serves as identity, so an edited group is replaced rather than
                // updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Group,
                newItem: Group
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class GroupViewHolder(binding: GroupBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<GroupBinding>(binding, listener = listener)
}
