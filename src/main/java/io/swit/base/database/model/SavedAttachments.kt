/*
 * Wraps one saved attachment whose payload arrives as JSON text in values, with attachmentType
 * naming its kind. Each accessor parses that same text with the shared Gson instance and a list
 * type token from TypeTokens, so callers must pick the accessor that matches attachmentType. chat
 * and og also convert each parsed item, and task condenses the list into a single Backlog.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import app.database.converter.TypeTokens
import io.swit.base.abstracts.BaseRepo
import io.swit.base.customviews.builder.data.BuilderView
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedAttachments(
    @SerializedName("attachment_type")
    val attachmentType: String? = null,
    @SerializedName("values")
    @JsonAdapter(BaseRepo.JsonArrayDeserializer::class)
    val values: String? = null,
) : Parcelable {

    /**
     * Null or empty values gives an empty list without parsing; the trailing elvis covers Gson
     * returning null, as it does for the JSON text null. Each AttachmentValues item is converted
     * with toChat.
     */
    fun chat(): List<Chat> {
        return if (values.isNullOrEmpty()) emptyList() else {
            val json = TypeTokens.gson.fromJson<List<AttachmentValues>>(values, TypeTokens.attachmentValuesListType) ?: emptyList()
            json.map { it.toChat() }
        }
    }

    fun assets(): List<Asset> {
        return if (values.isNullOrEmpty()) emptyList() else {
            TypeTokens.gson.fromJson<List<Asset>>(values, TypeTokens.assetListType) ?: emptyList()
        }
    }

    fun customAttach(): List<BuilderView> {
        return if (values.isNullOrEmpty()) emptyList() else {
            TypeTokens.gson.fromJson<List<BuilderView>>(values, TypeTokens.builderViewListType) ?: emptyList()
        }
    }

    fun mail(): List<MailComponent> {
        return if (values.isNullOrEmpty()) emptyList() else {
            TypeTokens.gson.fromJson<List<MailComponent>>(values, TypeTokens.mailComponentListType) ?: emptyList()
        }
    }

    // Builds a single backlog entry from the first shared task attachment, if any.
    fun task(): List<Backlog> {
        // Only the first parsed entry is read; any later entries are dropped.
        val diff = TypeTokens.gson.fromJson<List<SharedTaskAttachment>>(values, TypeTokens.sharedTaskAttachmentListType) ?: emptyList()
        val backlog = Backlog()
        if (diff.isNotEmpty()) {
            backlog.logTitle = diff[0].title
            backlog.logID = diff[0].switLink?.path?.taskID ?: ""
            backlog.prjID = diff[0].switLink?.path?.prjID ?: ""
            backlog.wsID = diff[0].switLink?.path?.wsID ?: ""
            // Missing ids fall back to empty strings, and missing assignees fall back to the
            // single value unassign.
            backlog.assignees = diff[0].assignees ?: listOf("unassign")
            backlog.prjName = diff[0].roomName
            backlog.step = diff[0].status
            backlog.isSub = diff[0].isSub
            backlog.status = diff[0].alternativeStatus
        }
        // This always holds one element: a default Backlog when the parsed list is empty.
        return listOf(backlog)
    }

    /**
     * This is the same null and empty guard as the other accessors, written out; each
     * OpenGraphComponent becomes an OpenGraph through toOG.
     */
    fun og(): List<OpenGraph> {
        if (values == null || values.isEmpty()) return emptyList()
        val json = TypeTokens.gson.fromJson<List<OpenGraphComponent>>(values, TypeTokens.openGraphComponentListType) ?: emptyList()
        return json.map { it.toOG() }
    }

    fun approval(): List<ApprovalComponent> {
        return if (values.isNullOrEmpty()) emptyList() else TypeTokens.gson.fromJson<List<ApprovalComponent>>(values, TypeTokens.approvalComponentListType) ?: emptyList()
    }

    fun okr(): List<OKRComponent> {
        return if (values.isNullOrEmpty()) emptyList() else TypeTokens.gson.fromJson<List<OKRComponent>>(values, TypeTokens.okrComponentListType) ?: emptyList()
    }
}
