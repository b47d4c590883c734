package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty filter means tab "file", archive excluded and no member,
 * workspace, channel, project, room or tab-option restriction; keys follow the SerializedName names.
 */
@Parcelize
data class SearchFilesFilter(
    @SerializedName("members")
    val members:List<String> = emptyList(),

    @SerializedName("tab")
    val tab:String = "file",

    @SerializedName("is_include_archive")
    val isIncludeArchive:Boolean = false,

    @SerializedName("ws_ids")
    val wsIds:List<String> = emptyList(),

    @SerializedName("ch_ids")
    val chIds:List<String> = emptyList(),

    @SerializedName("prj_ids")
    val prjIds:List<String> = emptyList(),

    @SerializedName("room_ids")
    val roomIds:List<String> = emptyList(),

    @SerializedName("tab_option")
    val tabOption:List<String> = emptyList()
): Parcelable
