/*
 * Holds mail fields mapped from JSON keys and turns them into display text. The Parcel constructor
 * reads the seventeen constructor properties in the same order writeToParcel writes them, with
 * both dates sent as serialized Date objects. The plain text getters put a localized label from
 * the application-wide context in front of a field, or return an empty string when the field is
 * empty. The span getters color part of an address, using a Context the caller passes in. equals
 * and hashCode cover the same seventeen properties and leave out isLast.
 */
package io.swit.base.database.model

import app.utils.DateHelper

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.google.gson.annotations.SerializedName

import io.swit.R
import io.swit.SwitApplication

import java.util.Date

data class AttachedMail(
    @SerializedName("object_id")
    val objectID: String = "",

    @SerializedName("send_date")
    val sendDate: Date = Date(),

    @SerializedName("sender")
    val sender: String = "",

    @SerializedName("snippet")
    val snippet: String = "",

    @SerializedName("thread_cnt")
    val threadCnt: Int = 0,

    @SerializedName("thread_users")
    val threadUsers: String = "",

    @SerializedName("timezone")
    val timeZone: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("to")
    val to: String = "",

    @SerializedName("cc")
    val cc: String = "",

    @SerializedName("attach")
    val attach: String = "",

    @SerializedName("parts")
    val parts: String = "",

    @SerializedName("bcc")
    val bcc: String = "",

    @SerializedName("mbox_mail_id")
    val mBoxMailId: String = "",

    var taskID: String = "",

    @SerializedName("created")
    val created: Date = Date(),

    var mailType: Int = 1
): Parcelable {

    /**
     * isLast is declared outside the constructor, so it is not parceled, not compared and not
     * hashed. Any instance rebuilt from a Parcel starts with isLast set to false.
     */
    var isLast: Boolean = false

    companion object CREATOR : Parcelable.Creator<AttachedMail> {
        override fun createFromParcel(parcel: Parcel): AttachedMail {
            return AttachedMail(parcel)
        }

        override fun newArray(size: Int): Array<AttachedMail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order of arguments must mirror writeToParcel call for call. Each readString result is
     * asserted non-null with !!, so a null string in the parcel throws here instead of producing
     * an empty field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectID)
        parcel.writeSerializable(sendDate)
        parcel.writeString(sender)
        parcel.writeString(snippet)
        parcel.writeInt(threadCnt)
        parcel.writeString(threadUsers)
        parcel.writeString(timeZone)
        parcel.writeString(title)
        parcel.writeString(to)
        parcel.writeString(cc)
        parcel.writeString(attach)
        parcel.writeString(parts)
        parcel.writeString(bcc)
        parcel.writeString(mBoxMailId)
        parcel.writeString(taskID)
        parcel.writeSerializable(created)
        parcel.writeInt(mailType)
    }

    /**
     * Formats sendDate through DateHelper, using the application-wide context rather than a
     * caller's Context. The style argument 2 is passed unchanged.
     */
    fun getConvertDate(): String {
        return DateHelper.formatDate(
            SwitApplication.context,
            2,
            sendDate
        )
    }

    /**
     * This getter and the to, cc and from getters below all follow one pattern: label, a single
     * space, then the raw field. An empty field returns "" so that callers can test for absence,
     * not a bare label.
     */
    fun getBccText(): String {
        return when {
            bcc.isNotEmpty() -> SwitApplication.context.getString(R.string.mail_bcc) + " " + bcc
            else -> ""
        }
    }

    fun getCcText(): String {
        return when {
            cc.isNotEmpty() -> SwitApplication.context.getString(R.string.mail_cc) + " " + cc
            else -> ""
        }
    }

    fun getToText(): String {
        return when {
            to.isNotEmpty() -> SwitApplication.context.getString(R.string.mail_to) + " " + to
            else -> ""
        }
    }

    fun getFromText(): String {
        return when {
            sender.isNotEmpty() -> SwitApplication.context.getString(R.string.mail_from) + " " + sender
            else -> ""
        }
    }

    /**
     * fromText is appended uncolored, then sender follows. Only the text between the first '<' and
     * the first '>' is colored, using offsets inside infoSpan. For example, "Name <addr>" gives
     * start 6 and end 10, which covers "addr".
     */
    fun getFromSpanText(fromText: String, context: Context): SpannableStringBuilder {
        val textSpannable = SpannableStringBuilder()
        textSpannable.append(fromText)

        val infoSpan = SpannableString(sender)

        val color = ContextCompat.getColor(context, R.color.colorAccent2)
        val foregroundSpan = ForegroundColorSpan(color)

        // Colors the address part between the angle brackets
        val addressStart = sender.indexOf("<") + 1
        val addressEnd = sender.indexOf(">")
        // This guard skips coloring in three cases: '<' is missing (start becomes 0), '>' is
        // missing (end is -1), or '>' comes before '<'. The input "<>" passes with an empty span.
        if (addressStart in 1..addressEnd) {
            infoSpan.setSpan(foregroundSpan, addressStart, addressEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        textSpannable.append(infoSpan)
        return textSpannable
    }

    fun getToSpanText(toText: String, context: Context): SpannableStringBuilder {
        val textSpannable = SpannableStringBuilder()
        textSpannable.append(toText)

        // The address is wrapped in brackets here, so the span from 1 to to.length + 1 covers the
        // address only. For "abc" the text is "<abc>" and the span is 1..4. An empty to gives an
        // empty span.
        val infoSpan = SpannableString("<" + to + ">")

        val color = ContextCompat.getColor(context, R.color.colorAccent2)
        val foregroundSpan = ForegroundColorSpan(color)

        infoSpan.setSpan(foregroundSpan, 1, to.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textSpannable.append(infoSpan)
        return textSpannable
    }

    /**
     * Returns "" whenever threadUsers is empty, whatever threadCnt is. Otherwise the count is
     * quoted inside parentheses, as in label : A, B ("3").
     */
    fun getThreadText(): String {
        return when {
            threadUsers.isNotEmpty() -> SwitApplication.context.getString(R.string.message_thread_description) + " : " + threadUsers + " (\"" + threadCnt + "\")"
            else -> ""
        }
    }

    /**
     * Compares every constructor property, including the mutable taskID and mailType. Dates are
     * compared by Date.equals, and isLast is deliberately not part of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttachedMail

        if (objectID != other.objectID) return false
        if (sendDate != other.sendDate) return false
        if (sender != other.sender) return false
        if (snippet != other.snippet) return false
        if (threadCnt != other.threadCnt) return false
        if (threadUsers != other.threadUsers) return false
        if (timeZone != other.timeZone) return false
        if (title != other.title) return false
        if (to != other.to) return false
        if (cc != other.cc) return false
        if (attach != other.attach) return false
        if (parts != other.parts) return false
        if (bcc != other.bcc) return false
        if (mBoxMailId != other.mBoxMailId) return false
        if (taskID != other.taskID) return false
        if (created != other.created) return false
        if (mailType != other.mailType) return false

        return true
    }

    /**
     * Builds the hash by folding the same properties, in the same order as equals, with the
     * multiplier 31, so equal instances get equal hashes. Changing taskID or mailType after
     * inserting an instance into a hash collection changes its hash, but changing isLast does not.
     */
    override fun hashCode(): Int {
        var result = objectID.hashCode()
        result = 31 * result + sendDate.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + snippet.hashCode()
        result = 31 * result + threadCnt
        result = 31 * result + threadUsers.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + to.hashCode()
        result = 31 * result + cc.hashCode()
        result = 31 * result + attach.hashCode()
        result = 31 * result + parts.hashCode()
        result = 31 * result + bcc.hashCode()
        result = 31 * result + mBoxMailId.hashCode()
        result = 31 * result + taskID.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + mailType.hashCode()
        return result
    }
}
