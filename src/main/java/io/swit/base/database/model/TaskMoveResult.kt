/*
 * Gson-mapped result of moving a task, giving the source and target column IDs, target sequence,
 * project, view mode, status ID and the moved task under log_info.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class TaskMoveResult (

        @SerializedName("from_column_id")
        var fromColumnId: String = "",
        @SerializedName("log_id")
        var logID : String = "",
        @SerializedName("log_info")
        var logInfo: Task = Task(),
        @SerializedName("prj_id")
        var prjID: String = "",
        @SerializedName("to_column_id")
        var toColumnID: String = "",
        @SerializedName("to_seq")
        var toSeq: String = "",
        @SerializedName("view_mode")
        var viewMode: String = "",
        @SerializedName("log_status_id")
        var logStatusId: String = ""

) {
        /**
         * Parses toSeq as a decimal Int; toInt throws NumberFormatException when toSeq is blank or
         * non-numeric, including its default value.
         */
        fun getSeq(): Int {
                return toSeq.toInt()
        }
}
