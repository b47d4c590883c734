/*
 * Gson request body carrying a project ID and a list of column strings, also parcelable.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskMoveColumnBody (
    @SerializedName("columns") var columns: List<String> = listOf(),
    @SerializedName("prj_id") var prjId: String = ""
) : Parcelable
