/*
 * Wraps a JSON "teams" array of Team objects; teams defaults to null.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamResult(
    @SerializedName("teams") var teams: MutableList<Team>? = null
) : Parcelable
