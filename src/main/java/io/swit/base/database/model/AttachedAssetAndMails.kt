package io.swit.base.database.model

import android.os.Parcelable
import json.FieldKey
import kotlinx.parcelize.Parcelize

/**
 * attachTotalCnt is read from the payload as is, not counted from these lists, so it can disagree
 * with their sizes.
 */
@Parcelize
data class AttachedAssetAndMails(
    @field:FieldKey("attach_total_cnt")
    val attachTotalCnt: Int = 0,

    @field:FieldKey("files")
    var files: List<Asset> = emptyList(),

    @field:FieldKey("gmail")
    val gmail: List<AttachedMail> = emptyList(),

    @field:FieldKey("outlook")
    val outlook: List<AttachedMail> = emptyList(),

    @field:FieldKey("imap")
    val imap: List<AttachedMail> = emptyList(),
    ) : Parcelable
