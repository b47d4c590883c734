package io.swit.base.database.model

import json.FieldKey

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so a partially filled entry still parcels; path may be missing.
 */
@Parcelize
data class SearchFilesSharedChPrj (
    @FieldKey("ch_prj_name")
    val chPrjName: String? = null,

    @FieldKey("type")
    val type: String? = null,

    @FieldKey("path")
    val path: SearchFilesSharedChPrjPath? = null
) : Parcelable
