/*
 * Holds one mail record that Gson maps from JSON keys, can be parceled between Android components,
 * and builds display text from its fields. Each labelled line (from, to, cc, bcc, thread) takes
 * its label from the application context's string resources and is empty when its source field is
 * empty. The two span builders take the label text from the caller and append the address in the
 * primary color.
 */
package io.swit.base.database.model

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.google.gson.annotations.SerializedName
import io.swit.R
import io.swit.SwitApplication
import app.utils.DateHelper
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class TaskAttachmentsMail(
	@SerializedName("object_id") val objectID: String = "",
	@SerializedName("send_date") val sendDate: Date = Date(),
	@SerializedName("sender") val sender: String = "",
	@SerializedName("snippet") val snippet: String = "",
	@SerializedName("thread_cnt") val threadCnt: Int = 0,
	@SerializedName("thread_users") val threadUsers: String = "",
	@SerializedName("timezone") val timeZone: String = "",
	@SerializedName("title") val title: String = "",
	@SerializedName("to") val to: String = "",
	@SerializedName("cc") val cc: String = "",
	@SerializedName("attach") val attach: String = "",
	@SerializedName("parts") val parts: String = "",
	@SerializedName("bcc") val bcc: String = "",
	@SerializedName("mbox_mail_id") val mBoxMailId: String = ""
) : Parcelable {

	/**
	 * Declared outside the constructor, so Parcelize does not write it and the data class equals,
	 * hashCode and copy ignore it; a parceled or copied instance starts false again.
	 */
	var isLast: Boolean = false

	val convertDate: String?
		get() = DateHelper.formatDate(
			SwitApplication.getContext(),
			2,
			sendDate,
			false
		)

	val fromText: String?
		get() = if (sender.isNotEmpty()) SwitApplication.getContext()
			.getString(R.string.mail_sender) + " " + sender else ""

	fun getFromSpanText(fromText: String, context: Context): SpannableStringBuilder {
		val builder = SpannableStringBuilder()
		builder.append(fromText)

		val spannable = SpannableString(sender)
		// Colors the address between the angle brackets, if there is one
		val start = sender.indexOf("<") + 1
		val end = sender.indexOf(">")
		if (start > 0 && end >= start) {
			spannable.setSpan(
				ForegroundColorSpan(
					ContextCompat.getColor(
						context,
						R.color.colorPrimary
					)
				), start, end,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE
			)
		}
		builder.append(spannable)

		return builder
	}

	val toText: String?
		get() = if (to.isNotEmpty()) SwitApplication.getContext()
			.getString(R.string.mail_to) + " " + to else ""

	fun getToSpanText(toText: String, context: Context): SpannableStringBuilder {
		val builder = SpannableStringBuilder()
		builder.append(toText)

		val spannable = SpannableString("<$to>")
		spannable.setSpan(
			ForegroundColorSpan(
				ContextCompat.getColor(
					context,
					R.color.colorPrimary
				)
			), 1, to.length + 1,
			Spannable.SPAN_INCLUSIVE_INCLUSIVE
		)
		builder.append(spannable)

		return builder
	}

	val ccText: String?
		get() = if (cc.isNotEmpty()) SwitApplication.getContext()
			.getString(R.string.mail_cc) + " " + cc else ""

	val bccText: String?
		get() = if (bcc.isNotEmpty()) SwitApplication.getContext()
			.getString(R.string.mail_bcc) + " " + bcc else ""

	val threadText: String?
		get() {
			return if (threadUsers.isNotEmpty()) {
				// For users "A, B" and a count of 3, this yields the label followed by " : A, B
				// ("3")", with the count inside quotes.
				SwitApplication.getContext()
					.getString(R.string.title_thread) + " : " + threadUsers + " (\"" + threadCnt + "\")"
			} else ""
		}

	/**
	 * Also outside the constructor, so it is not parceled or compared and goes back to 1 on copy.
	 */
	var mailType = 1
}
