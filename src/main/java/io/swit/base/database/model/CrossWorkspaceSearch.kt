package io.swit.base.database.model

import serialization.FieldKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * FieldKey names, not property names, map the data: search_index fills type, and log_sdt/log_edt
 * fill taskStart/taskEnd. refData, type and seq have no defaults, so they must always be supplied.
 * Parcelize writes every constructor property, so nested types must stay parcelable.
 */
@Parcelize
data class CrossWorkspaceSearch(
    @FieldKey("asset_data") var assets: List<CrossWorkspaceSearchAsset>?,
    @FieldKey("body_blockskit") val blockKit: String? = null,
    @FieldKey("bookmark_id") val bookmarkID: String? = "",
    @FieldKey("content") val content: String? = "",
    @FieldKey("created") val created: Date? = null,
    @FieldKey("is_outcome") val isOutcome: Boolean? = false,
    @FieldKey("log_edt") val taskEnd: Date? = null,
    @FieldKey("log_sdt") val taskStart: Date? = null,
    @FieldKey("memberList") val members: List<String> = listOf(),
    @FieldKey("noti_json") val notiJson: NotiJson? = null,
    @FieldKey("ref_data") val refData: CrossWorkspaceSearchRef,
    @FieldKey("search_index") val type: String,
    @FieldKey("seq") val seq: String,
    @FieldKey("share_ch_prj") val shareChPrj: List<SharedChPrj> = listOf(),
    @FieldKey("tags") val tags: List<String> = listOf(),
    @FieldKey("task_assignee") var assignee: String? = "",
    @FieldKey("title") val title: String? = "",
    @FieldKey("user_id") val userID: String = "",
    @FieldKey("ws_id") var wsID: String? = "",
) : Parcelable
