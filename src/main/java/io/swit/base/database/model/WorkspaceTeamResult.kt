/*
 * Carries the team list that Gson reads from a JSON "teams" field, and is Parcelable so it can be
 * passed in bundles.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkspaceTeamResult(
    @SerializedName("teams")
    var teams: List<WorkspaceTeam>? = null
) : Parcelable
