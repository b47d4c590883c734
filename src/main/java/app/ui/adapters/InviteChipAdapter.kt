/*
 * Adapter for a list of InviteChip rows. Each row is inflated from InviteChipBinding and held by
 * an InviteChipViewHolder, which gets the shared ViewHolderBindListener. BaseListAdapter diffs the
 * list with the chip callback, and onBindViewHolder passes each item to the holder's bind.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.InviteChipBinding
import io.swit.base.database.model.InviteChip

internal class InviteChipAdapter(
	private val listener: ViewHolderBindListener
) : BaseListAdapter<InviteChip>(InviteChipDiffCallback()) {

	override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
		(holder as BindingViewHolder<*>).run {

			// When getItem yields null, bind is skipped and the holder keeps whatever it showed
			// before.
			getItem(position)?.let {
				bind(it)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {

		val binding = InviteChipBinding.inflate(
			LayoutInflater.from(parent.context),
			parent
		)

		return InviteChipViewHolder(
			binding,
			listener
		)
	}

	/**
	 * Adds nothing to BindingViewHolder. It passes the listener by name, so the other constructor
	 * parameters keep their defaults.
	 */
	internal class InviteChipViewHolder(
		binding: InviteChipBinding,
		listener: ViewHolderBindListener,
	) : BindingViewHolder<InviteChipBinding>(binding, listener = listener)

	private class InviteChipDiffCallback : DiffUtil.ItemCallback<InviteChip>() {

		/**
		 * Identity uses baseId and content full equality, so an edited chip is updated in place.
		 */
		override fun areItemsTheSame(oldItem: InviteChip, newItem: InviteChip) = (oldItem.baseId == newItem.baseId)

		override fun areContentsTheSame(oldItem: InviteChip, newItem: InviteChip) =
			(oldItem == newItem)

	}

}
