/*
 * List adapter that shows User items in ListItemBinding4 rows. onCreateViewHolder inflates a row
 * and wraps it in a holder that carries the bind listener, and onBindViewHolder hands the item at
 * a position to that holder.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ListItemBinding4
import io.swit.base.database.model.User

class UserAdapter(private val listener: ViewHolderBindListener)
		: BaseListAdapter<User>(diffCallback) {

	companion object {
		/**
		 * Rows are matched by baseId, and a matched row is rebound only when equals reports a
		 * difference.
		 */
		private val diffCallback = object : DiffUtil.ItemCallback<User>() {
			override fun areItemsTheSame(oldItem: User, newItem: User) =
					oldItem.baseId == newItem.baseId

			override fun areContentsTheSame(oldItem: User, newItem: User) =
					oldItem == newItem
		}
	}

	override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
		// The cast holds for holders made by onCreateViewHolder, which only creates
		// ListItemBinding4 holders.
		val bindingHolder = holder as BindingViewHolder<ListItemBinding4>
		val item = getItem(position)
		bindingHolder.bind(item)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
		val binding = ListItemBinding4.inflate(LayoutInflater.from(parent.context), parent)
		return UserViewHolder(binding, listener)
	}

	inner class UserViewHolder(binding: ListItemBinding4, listener: ViewHolderBindListener)
		: BindingViewHolder<ListItemBinding4>(binding, listener = listener)
}
