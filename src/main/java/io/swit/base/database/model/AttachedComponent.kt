package io.swit.base.database.model

import android.os.Parcelable
import json.FieldKey
import kotlinx.parcelize.Parcelize

/**
 * approvals, contents and okrs default to null, while the other lists default to empty, so callers
 * must null-check only those three.
 */
@Parcelize
data class AttachedComponent(
    @field:FieldKey("approval")
    var approvals: List<Attachments>? = null,

    @field:FieldKey("contents")
    var contents: List<Attachments>? = null,

    @field:FieldKey("file")
    var file: List<Asset> = emptyList(),

    @field:FieldKey("gmail")
    var gmail: List<AttachedMail> = emptyList(),

    @field:FieldKey("outlook")
    var outlook: List<AttachedMail> = emptyList(),

    @field:FieldKey("imap")
    var imap: List<AttachedMail> = emptyList(),

    @field:FieldKey("okr")
    var okrs: List<Attachments>? = null,
) : Parcelable
