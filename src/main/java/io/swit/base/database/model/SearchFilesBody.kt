/*
 * Parcelable Gson request body for a file search: a query, an offset, a limit defaulting to 100, a
 * filter and a sort defaulting to "latest".
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilesBody(
    @SerializedName("query")
    val query: String = "",

    @SerializedName("offset")
    val offset: String = "",

    @SerializedName("limit")
    val limit: Int = 100,

    @SerializedName("filter")
    val filter: SearchFilesFilter = SearchFilesFilter(),

    @SerializedName("sort")
    val sort: String = "latest"
) : Parcelable{
}
