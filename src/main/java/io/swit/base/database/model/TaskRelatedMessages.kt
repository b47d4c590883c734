/*
 * Parcelable Gson model holding two nullable lists of attachment contents, filled from the JSON
 * keys "approval" and "contents".
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskRelatedMessages(@SerializedName("approval") var approvals: List<TaskRelatedAttachmentContents>? = null,
                               @SerializedName("contents") var contents: List<TaskRelatedAttachmentContents>? = null) : Parcelable
