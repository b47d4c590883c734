/*
 * Keeps an attachment as a type string plus the raw JSON text of its values. One accessor per kind
 * of content parses values on demand by passing it and a list type token to
 * TypeTokens.baseRepo.fromJson. Nothing is cached, so every call parses again. The parcel form
 * writes the two strings in field order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import app.database.converter.TypeTokens
import io.swit.base.abstracts.BaseRepo
import io.swit.base.customviews.builder.data.BuilderView

data class RoomShareAttachments(
    @SerializedName("attachment_type")
    val attachmentType: String? = null,
    @SerializedName("values")
    @JsonAdapter(BaseRepo.JsonObjectDeserializer::class)
    val values: String? = null
) : Parcelable {
    fun approval(): List<ApprovalComponent>? {
        // Null or empty values returns an empty list without parsing, and a null parse result also
        // becomes an empty list. So despite the nullable return type, this accessor and the mail,
        // OKR and custom ones never return null.
        return if (values.isNullOrEmpty()) listOf()
        else {
            TypeTokens.baseRepo.fromJson(
                values,
                TypeTokens.approvalComponentListType
            ) ?: listOf()
        }
    }

    fun assets(): List<Asset> {
        // Unlike the other accessors, nothing is done with the fromJson result here; it is
        // returned as it comes.
        return if (values.isNullOrEmpty())
            listOf()
        else
            TypeTokens.baseRepo.fromJson(values, TypeTokens.assetListType)
    }

    fun customAttach(): List<BuilderView>? {
        return if (values.isNullOrEmpty()) listOf()
        else {
            TypeTokens.baseRepo.fromJson(
                values,
                TypeTokens.builderViewListType
            ) ?: listOf()
        }
    }

    fun mail(): List<MailComponent>? {
        return if (values.isNullOrEmpty()) listOf()
        else {
            TypeTokens.baseRepo.fromJson(
                values,
                TypeTokens.mailComponentListType
            ) ?: listOf()
        }
    }

    fun okr(): List<OKRComponent>? {
        return if (values.isNullOrEmpty()) listOf()
        else {
            TypeTokens.baseRepo.fromJson(
                values,
                TypeTokens.okrComponentListType
            ) ?: listOf()
        }
    }

    fun task(): List<Backlog>? {
        // There is no empty check first here, so values reaches fromJson even when null or empty.
        // A null result becomes an empty list.
        val datas = TypeTokens.baseRepo.fromJson<List<SharedTaskAttachment>>(
            values,
            TypeTokens.sharedTaskAttachmentListType
        ) ?: listOf()
        // A single-element list is always returned. When nothing parses, that element is a default
        // Backlog.
        val tasks = Backlog()
        if (datas.isNotEmpty()) {
            // Only the first parsed entry is used.
            tasks.logTitle = datas[0].title
            // Missing link parts become empty strings. For example, a null switLink sets logID,
            // prjID and wsID all to "".
            tasks.logID = datas[0].switLink?.path?.taskID ?: ""
            tasks.prjID = datas[0].switLink?.path?.prjID ?: ""
            tasks.wsID = datas[0].switLink?.path?.wsID ?: ""
            // A null assignee list becomes the single-entry list "unassign".
            tasks.assignees = datas[0].assignees ?: listOf("unassign")
            tasks.prjName = datas[0].roomName
            tasks.step = datas[0].status
            tasks.isSub = datas[0].isSub
            tasks.status = datas[0].alternativeStatus
        }
        return listOf(tasks)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attachmentType)
        parcel.writeString(values)
    }

    companion object CREATOR : Parcelable.Creator<RoomShareAttachments> {
        override fun createFromParcel(parcel: Parcel): RoomShareAttachments {
            return RoomShareAttachments(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomShareAttachments?> {
            return arrayOfNulls(size)
        }
    }
}
