/*
 * Paged, selectable list of Team rows. createBinding inflates the simple layout and wraps it in a
 * TeamViewHolder, a CheckBoxHolder that binds the team into binding variable 8 and reports to the
 * shared listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.R
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.binding.ViewHolderBindListener
import app.databinding.PlainBinding
import app.databinding.SimpleLayoutBinding
import app.select.base.PagedSelectAdapter
import io.swit.base.database.model.Team

internal class TeamAdapter(
	private val listener: ViewHolderBindListener
) : PagedSelectAdapter<Team, BindingViewHolder<out ViewDataBinding>>(TeamDiffCallback(), listener) {

	/**
	 * viewType is unused, so every row gets the same layout and holder type.
	 */
	override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
		// The result is handed to TeamViewHolder as a PlainBinding, so SimpleLayoutBinding must be
		// a PlainBinding subtype for this to compile.
		val binding = SimpleLayoutBinding.inflate(
			LayoutInflater.from(parent.context),
			parent
		)

		return TeamViewHolder(binding, listener)
	}

	internal class TeamViewHolder(
		binding: PlainBinding,
		listener: ViewHolderBindListener,
		// 8 is the binding variable id
	) : CheckBoxHolder<PlainBinding>(binding, 8, listener) {

		/**
		 * Looks up R.id.checkbox on each call rather than caching it, so the inflated row layout
		 * must contain a CheckBox with that id.
		 */
		override fun getCheckBox(): CheckBox =
			itemView.findViewById(R.id.checkbox)
	}

	/**
	 * As in the group list, baseId decides identity while equality decides whether content
	 * changed.
	 */
	private class TeamDiffCallback : DiffUtil.ItemCallback<Team>() {

		/**
		 * Same baseId, same row; a changed field rebinds that row.
		 */
		override fun areItemsTheSame(oldItem: Team, newItem: Team) = (oldItem.baseId == newItem.baseId)

		override fun areContentsTheSame(oldItem: Team, newItem: Team) = (oldItem == newItem)

	}
}
