/*
 * Holds a saved-items result: a code, a message, the bookmark type, an offset kept as a string,
 * and a list of Saved entries.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a record without bookmark_info still builds, with an empty
 * infoList.
 */
@Parcelize
data class SavedResultContain(
        @field:SerializedName("code") var code: String = "",
        @field:SerializedName("message") var message: String = "",
        @field:SerializedName("bookmark_type") var bookmarkType : String = "",
        @field:SerializedName("offset") var offset : String = "",
        @field:SerializedName("bookmark_info") var infoList: List<Saved> = listOf()
) : Parcelable
