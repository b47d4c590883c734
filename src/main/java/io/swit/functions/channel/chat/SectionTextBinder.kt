/*
 * A bind listener that tints RichSectionTextView rows with the same color resource as
 * BlockActionBinder and leaves every other view type unchanged.
 */
package io.swit.functions.channel.chat

import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.compat.setTextColorRes
import io.swit.base.customviews.markdown.RichSectionTextView

class SectionTextBinder internal constructor() : ViewHolderBindListener {
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        val view = holder.itemView
        if (view is RichSectionTextView) {
            view.setTextColorRes(2131099819)
        }
    }
}
