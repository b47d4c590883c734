/*
 * Lists UserBox entries as radio rows through SelectAdapter, handing it the diff callback and the
 * listener. createBinding builds each UserProfileBinding10 row. The row's holder names its
 * boxCheck RadioButton as its action view. Both diff checks use equals, so a changed box counts as
 * a removal plus an insert.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import app.R
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserProfileBinding10
import app.select.base.SelectAdapter
import io.swit.base.database.model.UserBox

class UserBoxRadioAdapter(private val listener: ViewHolderBindListener) : SelectAdapter<BindingViewHolder<UserProfileBinding10>, UserBox>(diffCallback, listener) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UserBox>() {
            override fun areItemsTheSame(oldItem: UserBox, newItem: UserBox): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: UserBox, newItem: UserBox): Boolean = oldItem == newItem
        }
    }


    /**
     * Returns a radio holder typed as BindingViewHolder<UserProfileBinding10>, which matches the
     * adapter's holder type parameter.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<UserProfileBinding10> {
        return UserBoxRadioViewHolder(UserProfileBinding10.inflate(LayoutInflater.from(parent.context), parent), listener)
    }


    inner class UserBoxRadioViewHolder(binding: UserProfileBinding10, listener: ViewHolderBindListener) : BindingRadioViewHolder<UserProfileBinding10>(binding, listener) {
        override fun getActionView(): RadioButton {
            // The lookup runs within this row on every call. If the layout has no RadioButton with
            // id boxCheck, the null result throws when it is returned as a non-null RadioButton.
            return itemView.findViewById(R.id.boxCheck)
        }
    }
}
