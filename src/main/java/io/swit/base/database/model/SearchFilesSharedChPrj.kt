/*
 * Pairs a name string and a type string with a SearchFilesSharedChPrjPath of ids, each nullable
 * and defaulting to null.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilesSharedChPrj (
    @SerializedName("ch_prj_name")
    val chPrjName: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("path")
    val path: SearchFilesSharedChPrjPath? = null
) : Parcelable
