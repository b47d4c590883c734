/*
 * Carries a log ID and a converted task, read from JSON keys log_id and task, and parcelable
 * between Android components.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckListTaskConvertResult(
        @SerializedName("log_id") var logID: String = "",
        @SerializedName("task") var task: TaskConvertResult = TaskConvertResult(),
) : Parcelable
