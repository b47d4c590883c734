/*
 * Shows a list of TaskWithFolder items, where each item's type field picks one of four
 * data-binding holders. onCreateViewHolder maps the type to a binding layout and gives every
 * holder the adapter's listener. onBindViewHolder passes the item to the holder's bind. List
 * updates go through BaseListAdapter with DIFF_CALLBACK, which matches items by key.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.LayoutOnlyBinding
import app.databinding.SimpleLayoutBinding11
import app.databinding.TaskCardBinding
import app.databinding.TaskItemBinding5
import io.swit.base.database.model.TaskWithFolder

class MyTasksAdapter(private val listener: ViewHolderBindListener) :
    app.binding.BaseListAdapter<TaskWithFolder>(DIFF_CALLBACK) {

    /**
     * The value returned here is the viewType that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type


    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val task = getItem(position)

        // Every holder kind is bound the same way here; the layout was already chosen in
        // onCreateViewHolder.
        val binding = holder as BindingViewHolder<*>
        binding.bind(task)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // Types 3, 1 and 7 have their own holders. Any other value, including an unexpected one,
        // falls through to TaskCardHolder with SimpleLayoutBinding11.
        return when (viewType) {
            3 -> TaskHeaderHolder(
                LayoutOnlyBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )

            1 -> MyTasksViewHolder(
                TaskItemBinding5.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ), listener
            )

            7 -> TaskFooterHolder(
                TaskCardBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )

            else -> TaskCardHolder(
                SimpleLayoutBinding11.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ), listener
            )
        }
    }

    /**
     * These holders only fix the binding type and pass the listener by name to BindingViewHolder.
     */
    inner class MyTasksViewHolder(binding: TaskItemBinding5, listener: ViewHolderBindListener) :
        BindingViewHolder<TaskItemBinding5>(binding, listener = listener)

    inner class TaskCardHolder(binding: SimpleLayoutBinding11, listener: ViewHolderBindListener) :
        BindingViewHolder<SimpleLayoutBinding11>(binding, listener = listener)

    inner class TaskHeaderHolder(binding: LayoutOnlyBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<LayoutOnlyBinding>(binding, listener = listener)

    inner class TaskFooterHolder(binding: TaskCardBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<TaskCardBinding>(binding, listener = listener)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TaskWithFolder>() {
            override fun areItemsTheSame(
                oldFolder: TaskWithFolder,
                newFolder: TaskWithFolder
            ): Boolean {
                // Items with equal keys count as the same row, so a changed item with an unchanged
                // key is updated in place rather than removed and inserted.
                return oldFolder.key == newFolder.key
            }

            override fun areContentsTheSame(
                oldFolder: TaskWithFolder,
                newFolder: TaskWithFolder
            ): Boolean {
                // Contents are compared with equals on the whole TaskWithFolder; when they differ,
                // the row is rebound.
                return oldFolder == newFolder
            }
        }
    }
}
