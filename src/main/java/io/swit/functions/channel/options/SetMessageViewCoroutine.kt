/*
 * Builds the share screen's info line in the form "date · workspace · #channel" from the idea, or
 * from the chat when there is no idea. It looks up the data first, and the finished text is put
 * into the views only while the fragment is resumed.
 */
package io.swit.functions.channel.options

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.whenResumed
import androidx.constraintlayout.widget.Group
import android.view.View
import android.widget.TextView

import app.utils.DateHelper

import io.swit.R
import io.swit.base.database.model.Idea
import io.swit.base.database.model.UserChat

import java.util.Date

internal class SetMessageViewCoroutine(
    private val fragment: ShareMessageFragment,
    private val idea: Idea?,
    private val chat: UserChat?,
) {
    suspend fun setMessageView() {
        // DM shares show a fixed label instead of looking up the workspace.
        val workspace = if (fragment.args.callFrom == "dm") {
            fragment.getString(R.string.text_workspace_direct_message)
        } else {
            // The ID is taken from the idea, then from the chat, then left empty; the name is
            // empty if no workspace is found.
            fragment.workspaceViewModel.getCurrentWorkspace(idea?.wsID ?: chat?.wsID ?: "")?.wsName ?: ""
        }

        val channelName = let {
            // The channel is always looked up, but its name is used only when callFrom is neither
            // "dm" nor "channel".
            val channel = fragment.joinedChannelViewModel.getChannel(idea?.chID ?: chat?.chID ?: "")
            if (fragment.args.callFrom == "dm" || fragment.args.callFrom == "channel") {
                // In these two cases the title uses only the chat's chID, and the flag is false
                // for DMs and true for channels.
                fragment.channelInfoViewModel.getTitle(chat?.chID ?: "", fragment.args.callFrom != "dm")
            } else {
                channel?.chName ?: ""
            }
        }

        val spannable = SpannableStringBuilder()

        // When neither source has a creation time, the current time is shown.
        val date = idea?.created ?: chat?.created ?: Date()
        val dateText = DateHelper.formatDate(fragment.requireContext(), 2, date)
        spannable.append("$dateText \u00B7 ")

        spannable.append("$workspace \u00B7 ")

        // The colour span covers the "#" plus the name, which is channelName.length + 1
        // characters; for example, "#dev" covers 0 to 4.
        val channelSpannable = SpannableString("#$channelName").apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.fog_500)),
                0,
                channelName.length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        spannable.append(channelSpannable)

        // whenResumed holds back the view updates until the fragment is resumed, and a missing
        // view or child skips them.
        fragment.whenResumed {
            fragment.view?.findViewById<TextView>(R.id.messageInfoTextView)?.text = spannable
            // The outcome group is shown only when the chat is marked as an outcome, and it stays
            // hidden when there is only an idea.
            fragment.view?.findViewById<Group>(R.id.outcomeViews)?.visibility =
                if (chat?.isOutcome == true) View.VISIBLE else View.GONE
        }
    }
}
