package io.swit.base.database.model

import json.FieldKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults, so an empty instance has an empty logID and a default
 * TaskConvertResult.
 */
@Parcelize
data class CheckListTaskConvertResult(
        @FieldKey("log_id") var logID: String = "",
        @FieldKey("task") var task: TaskConvertResult = TaskConvertResult(),
) : Parcelable
