/*
 * Lists UserIdea items with one IdeaBinding per row and diffs them by the id of their inner idea.
 * Each row is bound twice through BindingViewHolder. The first call binds the UserIdea itself. The
 * second binds the result of Idea.toChat on its idea, together with the value 3.
 */
package app.channel.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.IdeaBinding
import io.swit.base.database.model.Idea
import io.swit.base.database.model.UserIdea

class IdeaAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<UserIdea>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = IdeaBinding.inflate(LayoutInflater.from(parent.context), parent)
        val bindListener = listener
        return IdeaViewHolder(binding, bindListener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A null item leaves the row unbound, and neither bind call runs.
        val item = getItem(position) ?: return
        holder.let {
            it.bind(item)
            it.bind(
                Idea.toChat(item.idea),3)
        }
    }

    /**
     * Adds nothing to BindingViewHolder except fixing the binding type to IdeaBinding.
     */
    inner class IdeaViewHolder(binding: IdeaBinding,
                               listener: ViewHolderBindListener) : BindingViewHolder<IdeaBinding>(binding, listener = listener)
    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserIdea>() {

            // Two UserIdea objects wrapping ideas with the same baseId count as one row. Contents
            // are compared as whole UserIdea objects.
            override fun areItemsTheSame(oldItem: UserIdea, newItem: UserIdea) = oldItem.idea.baseId == newItem.idea.baseId

            override fun areContentsTheSame(
                oldItem: UserIdea,
                newItem: UserIdea
            ) = oldItem == newItem
        }
    }
}
