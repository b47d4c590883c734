/*
 * Pairs a tag ID with a name taken from the "tag_data" key, parsed by Gson and parcelable.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusesOfProject(
        @field:SerializedName("tag_id")
        val tagID: String = "",
        @field:SerializedName("tag_data")
        val tagName: String = ""
):Parcelable
