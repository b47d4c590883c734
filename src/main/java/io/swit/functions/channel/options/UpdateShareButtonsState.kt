/*
 * Shows the share buttons container and styles it based on whether the company has the share
 * constraint. The constraint key depends on whether the share was started from a DM.
 */
package io.swit.functions.channel.options

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout

import app.constants.StringPlaceholderUtil

import extensions.getColorStateListCompat

import io.swit.R
import io.swit.base.database.model.Company

internal class UpdateShareButtonsState(private val fragment: ShareMessageFragment) :
    (Company?) -> Unit {
    override fun invoke(company: Company?) {
        // Does nothing when the fragment has no context, so a detached fragment is left untouched.
        val context = fragment.context ?: return
        fragment.view?.findViewById<ConstraintLayout>(R.id.shareButtonsContainer)?.visibility = View.VISIBLE
        // The key is built from 25 when callFrom is "dm" and from 26 otherwise; a null company
        // counts as having no constraint.
        val hasConstraint = company?.isConstraint(
            StringPlaceholderUtil.constraintKey(if (fragment.args.callFrom == "dm") 25 else 26)
        ) == true

        // The container accepts input only when the constraint holds, while the colours below give
        // it its look.
        fragment.view?.findViewById<ConstraintLayout>(R.id.shareButtonsContainer)?.isEnabled = hasConstraint

        // With the constraint, the chat icon and text use orchid and the other-apps text and icon
        // use peony; without it, all four are neutral white.
        fragment.view?.findViewById<ImageView>(R.id.shareChatIconImageView)?.imageTintList =
            context.getColorStateListCompat(if (hasConstraint) R.color.orchid_500 else R.color.neutral_white)

        // The condition here is negated, but the result matches the icon: orchid with the
        // constraint and white without it.
        fragment.view?.findViewById<TextView>(R.id.shareChatTextView)?.setTextColor(
            ContextCompat.getColor(context,  if (!hasConstraint) R.color.neutral_white else R.color.orchid_500)
        )

        fragment.view?.findViewById<TextView>(R.id.shareViaOtherAppsTextView)?.setTextColor(
            ContextCompat.getColor(context, if (hasConstraint) R.color.peony_500 else R.color.neutral_white)
        )
        fragment.view?.findViewById<ImageView>(R.id.openAnotherAppImageView)?.imageTintList =
            context.getColorStateListCompat(if (hasConstraint) R.color.peony_500 else R.color.neutral_white)
    }
}
