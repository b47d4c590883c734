package io.swit.base.database.model

import android.os.Parcelable
import json.FieldKey
import kotlinx.parcelize.Parcelize

/**
 * taskID is filled from the "log_id" key and is empty when that key is absent.
 */
@Parcelize
data class IdeaActionResult(
    @FieldKey("log_id")
    val taskID: String = "",
    @FieldKey("shared_info")
    val sharedInfo: List<SharedInfo>? = null
) : Parcelable
