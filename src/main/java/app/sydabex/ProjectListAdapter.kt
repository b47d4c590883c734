/*
 * Lists Project items, with each holder built from EmptyLayoutBinding and the shared listener. The
 * item at a position is bound through the holder's bind, and list updates are diffed with the
 * companion callback.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.EmptyLayoutBinding
import io.swit.base.database.model.Project

class ProjectListAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Project>(projectDiffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // If the item at this position is null, the method returns and the holder is not bound.
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<Any>).bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProjectListViewHolder(
        EmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent),
        listener
    )

    class ProjectListViewHolder(
        binding: EmptyLayoutBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<EmptyLayoutBinding>(binding, listener = listener)

    companion object {
        private val projectDiffCallback = object : DiffUtil.ItemCallback<Project>() {
            // Items match only when they are fully equal, so an edited project is treated as a
            // removed row plus a new one. As a result, areContentsTheSame only ever sees equal
            // pairs.
            override fun areItemsTheSame(old: Project, new: Project): Boolean {
                return old == new
            }

            override fun areContentsTheSame(old: Project, new: Project): Boolean {
                return old == new
            }
        }
    }
}
