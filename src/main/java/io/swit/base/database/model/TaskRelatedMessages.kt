package io.swit.base.database.model

import android.os.Parcelable
import e.c.c.D.b
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to null, so an absent "approval" or "contents" key leaves null rather than
 * empty.
 */
@Parcelize
data class TaskRelatedMessages(@b("approval") var approvals: List<TaskRelatedAttachmentContents>? = null,
                               @b("contents") var contents: List<TaskRelatedAttachmentContents>? = null) : Parcelable
