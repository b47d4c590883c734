/*
 * Parcelable bulk move entry: a list of field IDs and one position string, mapped by Gson to
 * snake_case keys.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TaskStatusSocketBulkMoveContent(
    @SerializedName("prj_custom_field_ids") var fieldIDs: List<String> = listOf(),
    @SerializedName("field_position") var position: String = "",
) : Parcelable
