package io.swit.functions.channel.content

import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.compat.setTextColorRes
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.markdown.RichSectionTextView
import io.swit.base.customviews.markdown.RichTextFormatView
import app.utils.onClick

/**
 * Hides the buttons of rich text format blocks and lets the invite or skip button click them,
 * depending on the block's action ID.
 *
 * @property inviteButton The button that clicks the block's button when the action ID is "invite".
 * @property skipButton The button that clicks the block's button when the action ID is "skip".
 */
class ButtonBindListener(
    private val inviteButton: SwitButton?,
    private val skipButton: SwitButton?
) : ViewHolderBindListener {

    /**
     * Hides a bound button and forwards clicks of the matching button to it, or colors a bound section text.
     *
     * @param holder The view holder to bind.
     * @param _item The item to bind to the view holder.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val itemView = holder.itemView

        if (itemView is Button) {
            // The button is hidden for every bound item, so only the invite or skip button can
            // trigger its click.
            itemView.visibility = View.GONE

            if (_item is RichTextFormatView.RichBlock) {
                // A missing action ID falls back to the empty string and matches neither branch,
                // so nothing is forwarded.
                when (_item.bundle.getString("block_action_id", "")) {
                    "invite" -> inviteButton?.onClick { itemView.callOnClick() }
                    "skip" -> skipButton?.onClick { itemView.callOnClick() }
                }
            }

        } else if (itemView is RichSectionTextView) {
            // Section texts are only recolored; they get no click forwarding.
            itemView.setTextColorRes(R.color.readDivider)
        }
    }
}
