/*
 * Holds the result of a task edit as parsed by Gson: two optional JSON objects plus the task, with
 * equality and hashing written by hand over all three properties.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class TaskEditResult(
  @SerializedName("noti_data") var notiData: JSONObject? = JSONObject(),
  @SerializedName("noti_temp_code") var notiTempCode: JSONObject? = JSONObject(),
  @SerializedName("task") var task: Task = Task()
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is TaskEditResult) return false

    if (notiData != other.notiData) return false

    if (notiTempCode != other.notiTempCode) return false

    if (task != other.task) return false

    return true
  }

  override fun hashCode(): Int {
    // A null notification object adds 0, so two results with null objects hash alike.
    var result = notiData?.hashCode() ?: 0
    result = 31 * result + (notiTempCode?.hashCode() ?: 0)
    result = 31 * result + task.hashCode()
    return result
  }
}
