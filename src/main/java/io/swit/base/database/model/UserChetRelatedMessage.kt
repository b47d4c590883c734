/*
 * Parcelable holder pairing a required RelatedMessage with optional chat, idea, user, task user
 * and workspace records, plus a helper that builds a colored location caption.
 */
package io.swit.base.database.model

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import io.swit.R
import app.utils.DateHelper
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class UserChetRelatedMessage(var relatedInfo: RelatedMessage,
                                  var chat: Chat? = null,
                                  var idea: Idea? = null,
                                  var user: User? = null,
                                  var taskUser: User? = null,
                                  var workspace: Workspace? = null) : Parcelable {

    // Builds "date · workspace · #channel", with the channel part in the primary color
    fun getLocationSpanText(context: Context, wsName: String, chName: String, created: Date?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // A null created date falls back to the current time, so the caption always starts with a
        // date.
        var builderText = DateHelper.formatDate(context, 2, created ?: Date(), false) + " · "
        builder.append(builderText)

        // An empty workspace name drops its segment, giving "date · #general" instead of an empty
        // name between separators.
        if (wsName.isNotEmpty()) {
            builderText = "$wsName · "
            builder.append(builderText)
        }

        val spanText = "#$chName"
        val spannable = SpannableString(spanText)
        // Only the "#channel" part is colored, across its full length; an empty channel name is
        // not skipped and still yields "#".
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.append(spannable)

        return builder
    }
}
