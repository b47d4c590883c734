package io.swit.base.database.model

import json.FieldKey

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty filter means tab "file", archive excluded and no member,
 * workspace, channel, project, room or tab-option restriction; keys follow the FieldKey names.
 */
@Parcelize
data class SearchFilesFilter(
    @FieldKey("members")
    val members:List<String> = emptyList(),

    @FieldKey("tab")
    val tab:String = "file",

    @FieldKey("is_include_archive")
    val isIncludeArchive:Boolean = false,

    @FieldKey("ws_ids")
    val wsIds:List<String> = emptyList(),

    @FieldKey("ch_ids")
    val chIds:List<String> = emptyList(),

    @FieldKey("prj_ids")
    val prjIds:List<String> = emptyList(),

    @FieldKey("room_ids")
    val roomIds:List<String> = emptyList(),

    @FieldKey("tab_option")
    val tabOption:List<String> = emptyList()
): Parcelable
