/*
 * Lists UserBox entries in two row kinds, UserBoxBinding and UserProfileBinding9. getItemViewType
 * picks the kind from whether boxID is empty, and onCreateViewHolder inflates the binding for that
 * code. onBindViewHolder then passes the item to the holder. Both diff checks use equals.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserBoxBinding
import app.databinding.UserProfileBinding9
import io.swit.base.database.model.UserBox

class UserBoxAdapter(private val listener: ViewHolderBindListener) : BindingListAdapter<UserBox>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserBox>() {
            override fun areItemsTheSame(oldItem: UserBox, newItem: UserBox): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: UserBox, newItem: UserBox): Boolean = oldItem == newItem
        }
    }

    /**
     * This is the code returned for boxes with a non-empty boxID. It is separate from the viewType
     * parameter of onCreateViewHolder, which has the same name.
     */
    private val viewType = 1
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        with(holder) {
            // There is no null check here, so bind receives getItem's result directly.
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Code 0 gives a UserBoxBinding row, and every other code, 1 in practice, gives a
        // UserProfileBinding9 row.
        return when(viewType) {
            0 -> {
                val binding = UserBoxBinding.inflate(LayoutInflater.from(parent.context), parent)
                BoxItemViewHolder(binding, listener)
            }
            else -> {
                val binding = UserProfileBinding9.inflate(LayoutInflater.from(parent.context), parent)
                BoxSectionViewHolder(binding, listener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, boxID "abc" yields 1 and becomes a BoxSectionViewHolder, while an empty
        // boxID yields 0 and becomes a BoxItemViewHolder.
        return if(item.boxID.isNotEmpty()) viewType else 0
    }

    inner class BoxItemViewHolder(binding: UserBoxBinding, listener: ViewHolderBindListener) : BindingViewHolder<UserBoxBinding>(binding, listener = listener)
    inner class BoxSectionViewHolder(binding: UserProfileBinding9, listener: ViewHolderBindListener) : BindingViewHolder<UserProfileBinding9>(binding, listener = listener)
}
