/*
 * Shows a list of Pairs, each bound into a toggle row inflated from ToggleBinding2, which is
 * imported as ToggleBinding. The shared diffCallback uses Pair equality, which compares both
 * components, for identity and for content alike.
 */
package app.ui.adapters
import kotlin.Pair

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ToggleBinding2 as ToggleBinding

internal class ItemListAdapter
	(private val listener: ViewHolderBindListener) : ListAdapter<Pair<*, *>, RecyclerView.ViewHolder>(diffCallback) {

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BindingViewHolder<*>).run {

			getItem(position)?.let {
				bind(it)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		val binding = ToggleBinding.inflate(
			LayoutInflater.from(parent.context),
			parent
		)

		return ItemViewHolder(binding, listener)
	}

	internal class ItemViewHolder(
		binding: ToggleBinding,
		listener: ViewHolderBindListener
	) : BindingViewHolder<ToggleBinding>(binding, listener = listener)

	companion object {
		/**
		 * Identity already requires full equality, so DiffUtil reaches areContentsTheSame only for
		 * equal pairs, where it returns true. For example, changing ("a", 1) to ("a", 2) does not
		 * count as the same item, so the row is removed and a new one inserted rather than
		 * rebound.
		 */
		val diffCallback = object : DiffUtil.ItemCallback<Pair<*, *>>() {

			override fun areItemsTheSame(oldItem: Pair<*, *>, newItem: Pair<*, *>): Boolean =
				oldItem == newItem

			override fun areContentsTheSame(oldItem: Pair<*, *>, newItem: Pair<*, *>): Boolean =
				(oldItem == newItem)
		}
	}

}
