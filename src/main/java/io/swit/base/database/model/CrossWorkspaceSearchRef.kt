/*
 * Describes what a cross-workspace search result refers to: its path, ref_type, task assignee and
 * title. Gson reads it from JSON by the serialized names, and Room stores it in table csws_ref
 * with path as the primary key.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "csws_ref")
data class CrossWorkspaceSearchRef(
    @PrimaryKey @field:SerializedName("path")
    var path: List<String> = emptyList(),
    @field:SerializedName("ref_type")
    var refType: String? = "",
    @field:SerializedName("task_assignee")
    var assignee: String? = "",
    @field:SerializedName("title")
    var title: String? = ""
) : Parcelable {

    // Maps the reference type to its general category letter.
    fun getGeneralType(): String {
        // A null refType or any unlisted value reaches the else branch and returns "w". For
        // example, "taskCmt" gives "p", and "chatCmt" gives "c".
        return when(refType) {
            "dm", "room", "dm_comment" -> { "d" }
            "ch", "channel", "chat", "chat_comment", "chatCmt", "idea", "idea_comment", "ideaCmt" -> { "c" }
            "prj", "project", "task", "task_comment", "taskCmt" -> { "p" }
            "approval" -> { "a" }
            else -> { "w" }
        }
    }

}
