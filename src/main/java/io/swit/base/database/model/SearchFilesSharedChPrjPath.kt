package io.swit.base.database.model

import json.FieldKey

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Most ids default to null but prjID and refID default to empty strings, so absence checks must
 * treat "" and null alike.
 */
@Parcelize
data class SearchFilesSharedChPrjPath (
    @FieldKey("cmp_id")
    val cmpID: String? = null,

    @FieldKey("ws_id")
    val wsID:String? = null,

    @FieldKey("ch_id")
    val chID: String? = null,

    @FieldKey("room_id")
    val roomID:String? = null,

    @FieldKey("parent_id")
    val parentID: String? = null,

    @FieldKey("cmt_id")
    val cmtID: String? = null,

    @FieldKey("prj_id")
    val prjID:String? = "",

    @FieldKey("ref_id")
    val refID:String? = ""
    ) : Parcelable
