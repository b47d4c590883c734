/*
 * Shows User choices with a radio button in each row, built on SelectAdapter. SelectAdapter
 * receives the diff callback and the bind listener, and this class only supplies the row holder,
 * built from UserItemBinding5 in createBinding.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.DiffUtil
import app.R
import app.binding.ViewHolderBindListener
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.databinding.UserItemBinding5
import app.select.base.SelectAdapter
import io.swit.base.database.model.User

class UserRadioAdapter(private val bindListener: ViewHolderBindListener) : SelectAdapter<BindingViewHolder<UserItemBinding5>, User>(
    diffCallback,
    bindListener
) {


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<User>() {
            // Equality decides both checks, so a changed User is diffed as a different item.
            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean = oldItem == newItem
        }
    }

    inner class UserRadioHolder(binding: UserItemBinding5, listener: ViewHolderBindListener) :
        BindingRadioViewHolder<UserItemBinding5>(binding, listener) {
        override fun getActionView(): RadioButton {
            // The layout must contain an AppCompatRadioButton with id checkBtn. It is found on
            // every call and returned as its RadioButton supertype.
            return itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<UserItemBinding5> {
        val binding =
                UserItemBinding5.inflate(LayoutInflater.from(parent.context), parent)
        return UserRadioHolder(binding, bindListener)
    }

}
