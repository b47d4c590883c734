/*
 * Gson-mapped preview of a task's attachments, grouping file assets and mail records under
 * per-provider keys, and parcelable so it can be passed between Android components.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskAttachmentsPreviewResult(
	@SerializedName("attach_total_cnt")
	val attachTotalCnt: Int? = 0,
	@SerializedName("files") var files: List<Asset> = emptyList(),
	@SerializedName("gmail") val gmail: List<TaskAttachmentsMail> = emptyList(),
	@SerializedName("outlook") val outlook: List<TaskAttachmentsMail> = emptyList()
) : Parcelable
