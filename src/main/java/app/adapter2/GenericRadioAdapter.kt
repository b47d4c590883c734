/*
 * Lists items of any type, each in a PlaceholderBinding4 row whose GenericRadioHolder exposes a
 * radio button. NotificationUtils.checkEquals decides equality. Unlike the two SelectAdapter-based
 * radio adapters, this one extends BaseListAdapter and creates and binds its holders itself, using
 * a single view type.
 */
package app.adapter2

import androidx.databinding.ViewDataBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingRadioViewHolder
import app.binding.BindingViewHolder
import app.binding.NotificationUtils
import app.databinding.PlaceholderBinding4

class GenericRadioAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Any>(
    diffCallback
) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Identity and content are judged by the same call with the same arguments, so no
            // separate key tells an edited item apart from a different one.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                    NotificationUtils.checkEquals(oldItem, "old", newItem, "new", oldItem, newItem)

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                    NotificationUtils.checkEquals(oldItem, "old", newItem, "new", oldItem, newItem)
        }
    }

    inner class GenericRadioHolder(binding: PlaceholderBinding4, listener: ViewHolderBindListener) :
        BindingRadioViewHolder<PlaceholderBinding4>(binding, listener) {
        override fun getActionView(): RadioButton {
            // Finds an AppCompatRadioButton with id checkBtn, which satisfies the RadioButton
            // return type because AppCompatRadioButton extends RadioButton.
            return itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Null items are skipped and left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = PlaceholderBinding4.inflate(LayoutInflater.from(parent.context), parent)
        return GenericRadioHolder(binding, listener)
    }
}
