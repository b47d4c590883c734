/*
 * Wraps a JSON "teams" array of TeamInCompany records, passable as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamsResult(
    @SerializedName("teams") val teams: MutableList<TeamInCompany>
) : Parcelable
