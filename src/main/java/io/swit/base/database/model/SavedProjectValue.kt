package io.swit.base.database.model

import serialization.FieldKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The "log_id" key is read into taskID and "assign_user_ids" into assingnee, so renaming these
 * properties keeps the wire keys unchanged. Missing keys fall back to empty values.
 */
@Parcelize
data class SavedProjectValue(@field:FieldKey("prj_id") var prjID: String = "",
                             @field:FieldKey("prj_name") var prjName: String = "",
                             @field:FieldKey("log_id") var taskID: String = "",
                             @field:FieldKey("ws_id") var wsID: String = "",
                             @field:FieldKey("ws_name") var wsName: String = "",
                             @field:FieldKey("assign_user_ids") var assingnee: List<String> = listOf()
) : Parcelable
