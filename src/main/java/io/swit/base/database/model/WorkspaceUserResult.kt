/*
 * Gson-mapped team and user lists, each null when its key is absent, parcelable so it can travel
 * in Intents or Bundles.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkspaceUserResult(
    @field:SerializedName("teams")
    var teams: List<WorkspaceTeam>? = null,
    @field:SerializedName("users")
    var users: List<WorkspaceUser>? = null,
): Parcelable
