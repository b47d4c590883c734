/*
 * Bundles attached files with attached mails from Gmail, Outlook and IMAP. Gson parses it and
 * @Parcelize makes it Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * attachTotalCnt is read straight from the payload, not counted from the lists, so it may differ
 * from their sizes. Only files is var and can be replaced after parsing.
 */
@Parcelize
data class AttachedAssetAndMails(
    @field:SerializedName("attach_total_cnt")
    val attachTotalCnt: Int = 0,

    @field:SerializedName("files")
    var files: List<Asset> = emptyList(),

    @field:SerializedName("gmail")
    val gmail: List<AttachedMail> = emptyList(),

    @field:SerializedName("outlook")
    val outlook: List<AttachedMail> = emptyList(),

    @field:SerializedName("imap")
    val imap: List<AttachedMail> = emptyList(),
    ) : Parcelable
