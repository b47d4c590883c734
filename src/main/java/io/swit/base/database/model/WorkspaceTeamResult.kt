package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

/**
 * Parcelable so the team list can pass between Android components.
 */
@Parcelize
data class WorkspaceTeamResult(
    @FieldKey("teams")
    var teams: List<WorkspaceTeam>? = null
) : Parcelable
