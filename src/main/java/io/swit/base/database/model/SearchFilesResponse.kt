/*
 * Holds file-search results under key "file" and search metadata under "meta".
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null when not supplied.
 */
@Parcelize
data class SearchFilesResponse(
    @SerializedName("file")
    val file: List<SearchFilesFile>? = null,

    @SerializedName("meta")
    val meta: SearchMeta? = null
):Parcelable
