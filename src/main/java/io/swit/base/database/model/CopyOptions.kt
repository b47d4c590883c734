/*
 * Immutable Parcelable bundle of workspace, project and task IDs plus optional parent and
 * selected-item IDs and names. Only wsID, prjID, taskID and taskType must be supplied; the rest
 * default to empty strings or false.
 */
package io.swit.base.database.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CopyOptions(
    val wsID: String,
    val prjID: String,
    val taskID: String,
    val taskName: String = "",
    val parentID: String = "",
    val parentName:String = "",
    val selectedID: String = "",
    val selectedName: String = "",
    val taskType: String,
    val isExpired: Boolean = false
): Parcelable
