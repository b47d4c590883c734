package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

@Parcelize
data class TeamsResult(
    @FieldKey("teams") val teams: MutableList<TeamInCompany>
) : Parcelable
