/*
 * Shows SalesForce records and chooses each row's layout from the record's viewType field. A value
 * of 6 builds a SalesForceItemViewHolder on SalesForceBinding3, and every other value builds a
 * SalesForceCompactViewHolder on SalesForceBinding. Both holders share the constructor's listener
 * and are bound the same way. One companion diff callback compares records by equality for both
 * identity and contents.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SalesForceBinding
import app.databinding.SalesForceBinding3
import io.swit.base.database.model.SalesForce

/**
 * Same adapter supports multiple view type, view type is also from item data
 */
class SalesForceAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<SalesForce>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // The record's own viewType is returned unchanged, so RecyclerView pools holders by that
        // value, while only 6 gets a layout of its own.
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // Example: viewType 6 gives the full item layout, while 0, 5 or 7 all give the compact
        // one.
        return if (viewType == 6) {
            SalesForceItemViewHolder(
                SalesForceBinding3.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
        } else {
            SalesForceCompactViewHolder(
                SalesForceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                ),
                listener
            )
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        (holder as BindingViewHolder<*>).bind(item)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SalesForce>() {
            override fun areItemsTheSame(old: SalesForce, new: SalesForce): Boolean {
                // Equality is the identity test, so a record with any changed field is treated as
                // a new row rather than updated in place.
                return old == new
            }

            override fun areContentsTheSame(
                old: SalesForce,
                new: SalesForce
            ): Boolean {
                return old == new
            }
        }
    }

    inner class SalesForceItemViewHolder(
        binding: SalesForceBinding3,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<SalesForceBinding3>(binding, listener = listener)

    inner class SalesForceCompactViewHolder(
        binding: SalesForceBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<SalesForceBinding>(binding, listener = listener)
}
