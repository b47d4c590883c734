/*
 * Shows SalesForceDetailInfo entries in one layout. Each row is inflated from
 * SalesForceDetailBinding into a SalesForceDetailViewHolder that carries the constructor's
 * listener. Items are bound without a null check, and the shared companion diff callback treats
 * two entries as the same row only when they are equal.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.SalesForceDetailBinding
import io.swit.base.database.model.SalesForceDetailInfo

class SalesForceDetailAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<SalesForceDetailInfo>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // viewType is ignored, so every row uses the same holder type.
        return SalesForceDetailViewHolder(
            SalesForceDetailBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        (holder as BindingViewHolder<*>).bind(item)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SalesForceDetailInfo>() {
            override fun areItemsTheSame(old: SalesForceDetailInfo, new: SalesForceDetailInfo): Boolean {
                // With equals as the identity test, a changed entry is removed and reinserted
                // rather than rebound in place.
                return old == new
            }

            override fun areContentsTheSame(
                old: SalesForceDetailInfo,
                new: SalesForceDetailInfo
            ): Boolean {
                return old == new
            }
        }
    }

    inner class SalesForceDetailViewHolder(
        binding: SalesForceDetailBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<SalesForceDetailBinding>(binding, listener = listener)
}
