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
import io.swit.base.database.model.Group

internal class GroupAdapter(
	private val listener: ViewHolderBindListener
) : PagedSelectAdapter<Group, BindingViewHolder<out ViewDataBinding>>(GroupDiffCallback(), listener) {

	override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
		val binding = SimpleLayoutBinding.inflate(
			LayoutInflater.from(parent.context),
			parent
		)

		return GroupViewHolder(binding, listener)
	}

	internal class GroupViewHolder(
		binding: PlainBinding,
		listener: ViewHolderBindListener,
		// 8 is the binding variable id
	) : CheckBoxHolder<PlainBinding>(binding, 8, listener) {

		/**
		 * Looked up on every access rather than cached, so it always reflects the current
		 * itemView.
		 */
		override fun getCheckBox(): CheckBox =
			itemView.findViewById(R.id.checkbox)
	}

	/**
	 * Identity comes from baseId and content from full equality.
	 */
	private class GroupDiffCallback : DiffUtil.ItemCallback<Group>() {

		/**
		 * Two items with the same baseId are treated as one row, so its checkbox state carries
		 * over.
		 */
		override fun areItemsTheSame(oldItem: Group, newItem: Group) = (oldItem.baseId == newItem.baseId)

		override fun areContentsTheSame(oldItem: Group, newItem: Group) = (oldItem == newItem)

	}
}
