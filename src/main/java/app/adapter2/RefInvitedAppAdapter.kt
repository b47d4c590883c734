/*
 * Lists RefInvitedApp entries, held as Any, each in an InvitedAppBinding row bound with the shared
 * listener. Diffing casts both items and compares them with equals.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.InvitedAppBinding
import io.swit.base.database.model.RefInvitedApp

class RefInvitedAppAdapter(private val listener: ViewHolderBindListener) : BindingListAdapter<Any>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Each submitted item must be a RefInvitedApp, since any other type throws
            // ClassCastException during diffing. Identity uses equals as well, so a changed entry
            // counts as a removal plus an insert.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as RefInvitedApp) == (newItem as RefInvitedApp)
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as RefInvitedApp) == (newItem as RefInvitedApp)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        with(holder) {
            // There is no null check here, so bind receives whatever getItem returns for the
            // position.
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
       return RefInvitedAppViewHolder(InvitedAppBinding.inflate(LayoutInflater.from(parent.context), parent),listener)
    }

    inner class RefInvitedAppViewHolder(binding: InvitedAppBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<InvitedAppBinding>(binding, listener = listener)
}
