package io.swit.base.database.model

import serialization.FieldKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The offset arrives as a string, not a number. An absent bookmark_info yields an empty infoList
 * rather than null.
 */
@Parcelize
data class SavedResultContain(
        @field:FieldKey("code") var code: String = "",
        @field:FieldKey("message") var message: String = "",
        @field:FieldKey("bookmark_type") var bookmarkType : String = "",
        @field:FieldKey("offset") var offset : String = "",
        @field:FieldKey("bookmark_info") var infoList: List<Saved> = listOf()
) : Parcelable
