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
import io.swit.base.database.model.User

internal class UserAdapter(
	private val listener: ViewHolderBindListener
) : PagedSelectAdapter<User, BindingViewHolder<out ViewDataBinding>>(userDiffCallback, listener) {

	/**
	 * The return type is narrowed to the PlainBinding holder (SimpleLayoutBinding's base) while the
	 * base class still accepts any binding.
	 */
	override fun createBinding(
		parent: ViewGroup,
		viewType: Int
	): BindingViewHolder<PlainBinding> {

		// The member row with the views the picker binds (PlainBinding's own layout is the channel
		// list's divider, which has none of them).
		val binding = SimpleLayoutBinding(null,
			LayoutInflater.from(parent.context).inflate(R.layout.item_invite_member_user, parent, false))

		return UserViewHolder(
			binding,
			listener
		)
	}

	companion object {
		/**
		 * Rows are matched by baseId, and their contents are compared as whole User values.
		 */
		val userDiffCallback = object :
			DiffUtil.ItemCallback<User>() {

			// Rows keep their identity across updates as long as baseId is unchanged.
			override fun areItemsTheSame(
				oldItem: User,
				newItem: User
			): Boolean =
				(oldItem.baseId == newItem.baseId)

			override fun areContentsTheSame(
				oldItem: User,
				newItem: User
			): Boolean =
				(oldItem == newItem)
		}
	}

	internal class UserViewHolder(
		binding: PlainBinding,
		listener: ViewHolderBindListener,
		// 8 is the binding variable id
	) : CheckBoxHolder<PlainBinding>(binding, 8, listener) {

		/**
		 * Found in itemView on each access instead of being stored.
		 */
		override fun getCheckBox(): CheckBox =
			itemView.findViewById(R.id.checkbox)
	}
}
