package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

/**
 * Both lists are nullable and default to null when the key is absent.
 */
@Parcelize
data class WorkspaceUserResult(
    @field:FieldKey("teams")
    var teams: List<WorkspaceTeam>? = null,
    @field:FieldKey("users")
    var users: List<WorkspaceUser>? = null,
): Parcelable
