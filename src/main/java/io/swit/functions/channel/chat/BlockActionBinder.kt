/*
 * Binds rich-block list rows so that the invite and skip buttons outside the list act on hidden
 * block buttons, and tints section text. A Button row is hidden, and when its item is a RichBlock,
 * the block_action_id in its bundle picks which outside button gets a handler calling the row's
 * callOnClick.
 */
package io.swit.functions.channel.chat

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.compat.setTextColorRes
import app.utils.onClick
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.markdown.RichSectionTextView
import io.swit.base.customviews.markdown.RichTextFormatView

class BlockActionBinder internal constructor(private val inviteButton: SwitButton?, private val skipButton: SwitButton?) : ViewHolderBindListener {

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        val view = holder.itemView

        if (view is Button) {
            // The block's own button is hidden; the external buttons forward their clicks to it.
            view.visibility = View.GONE

            if (item is RichTextFormatView.RichBlock) {
                // A missing id gives the empty string, which matches neither branch, so no handler
                // is set.
                val actionId = item.bundle.getString("block_action_id", "")

                if (actionId == "invite") {
                    if (inviteButton != null) {
                        inviteButton.onClick { view.callOnClick() }
                    }
                } else if (actionId == "skip") {
                    if (skipButton != null) {
                        skipButton.onClick { view.callOnClick() }
                    }
                }
            }
        } else if (view is RichSectionTextView) {
            
            // Section text gets a fixed color resource; other view types keep their bound look.
            view.setTextColorRes(2131099819)
        }
    }
}
