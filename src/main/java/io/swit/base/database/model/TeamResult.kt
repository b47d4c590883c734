package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

@Parcelize
data class TeamResult(
    @FieldKey("teams") var teams: MutableList<Team>? = null
) : Parcelable
