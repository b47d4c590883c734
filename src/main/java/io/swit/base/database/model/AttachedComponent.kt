/*
 * Groups everything attached to an item by kind: approvals, contents, files, per-provider mails
 * and OKRs. Gson parses it and it travels as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * approvals, contents and okrs default to null, while file and the mail lists default to empty, so
 * callers must tell absence from emptiness only for the first three. Every field is var, so a
 * parsed instance can be changed in place.
 */
@Parcelize
data class AttachedComponent(
    @field:SerializedName("approval")
    var approvals: List<Attachments>? = null,

    @field:SerializedName("contents")
    var contents: List<Attachments>? = null,

    @field:SerializedName("file")
    var file: List<Asset> = emptyList(),

    @field:SerializedName("gmail")
    var gmail: List<AttachedMail> = emptyList(),

    @field:SerializedName("outlook")
    var outlook: List<AttachedMail> = emptyList(),

    @field:SerializedName("imap")
    var imap: List<AttachedMail> = emptyList(),

    @field:SerializedName("okr")
    var okrs: List<Attachments>? = null,
) : Parcelable
