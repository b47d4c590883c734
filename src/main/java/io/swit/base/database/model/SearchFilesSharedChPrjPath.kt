/*
 * Carries the id strings read from the snake_case JSON keys, such as "ws_id" into wsID, and is
 * Parcelable through Parcelize.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only prjID and refID default to an empty string, while the other ids default to null.
 */
@Parcelize
data class SearchFilesSharedChPrjPath (
    @SerializedName("cmp_id")
    val cmpID: String? = null,

    @SerializedName("ws_id")
    val wsID:String? = null,

    @SerializedName("ch_id")
    val chID: String? = null,

    @SerializedName("room_id")
    val roomID:String? = null,

    @SerializedName("parent_id")
    val parentID: String? = null,

    @SerializedName("cmt_id")
    val cmtID: String? = null,

    @SerializedName("prj_id")
    val prjID:String? = "",

    @SerializedName("ref_id")
    val refID:String? = ""
    ) : Parcelable
