/*
 * Stores a task board column as a Room row in task_column keyed by col_id, readable from JSON
 * through its Gson names and passable between Android components as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "task_column")
data class SimpleTaskColumn(
    @PrimaryKey
    @ColumnInfo(name = "col_id")
    @SerializedName("col_id")
    var colID: String,

    @ColumnInfo(name = "col_name")
    @SerializedName("col_name")
    var colName: String


) : Parcelable {
    @ColumnInfo(name = "task_cnt")
    var taskCount = 0

    @ColumnInfo(name = "prj_id")
    var prjID = ""
    override fun equals(other: Any?): Boolean {
        return if (other is SimpleTaskColumn) {
            toString() == other.toString()
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        return 31 * colID.hashCode() + colName.hashCode()
    }

    override fun toString(): String {
        return "$colID $colName $prjID $taskCount"
    }
}
