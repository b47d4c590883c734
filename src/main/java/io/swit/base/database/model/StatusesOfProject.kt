package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * tagID is bound to an empty JSON key, so it only fills from a key named "".
 */
@Parcelize
data class StatusesOfProject(
        @field:SerializedName("")
        val tagID: String = "",
        @field:SerializedName("tag_data")
        val tagName: String = ""
):Parcelable
