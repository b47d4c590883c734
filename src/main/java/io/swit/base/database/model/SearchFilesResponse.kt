package io.swit.base.database.model

import json.FieldKey

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both fields stay null when absent, so readers must null-check file and meta.
 */
@Parcelize
data class SearchFilesResponse(
    @FieldKey("file")
    val file: List<SearchFilesFile>? = null,

    @FieldKey("meta")
    val meta: SearchMeta? = null
):Parcelable
