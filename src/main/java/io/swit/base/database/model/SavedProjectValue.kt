/*
 * Holds one saved project entry as a parcelable record whose properties map to serialized keys;
 * every field has a default, so missing keys leave empty strings or an empty list.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Property taskID is filled from key log_id, and assingnee from assign_user_ids.
 */
@Parcelize
data class SavedProjectValue(@field:SerializedName("prj_id") var prjID: String = "",
                             @field:SerializedName("prj_name") var prjName: String = "",
                             @field:SerializedName("log_id") var taskID: String = "",
                             @field:SerializedName("ws_id") var wsID: String = "",
                             @field:SerializedName("ws_name") var wsName: String = "",
                             @field:SerializedName("assign_user_ids") var assingnee: List<String> = listOf()
) : Parcelable
