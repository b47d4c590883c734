package io.swit.base.database.model

import android.os.Parcelable
import json.FieldKey
import kotlinx.parcelize.Parcelize

/**
 * Null when the response has no groups field.
 */
@Parcelize
data class GroupResult(
    @FieldKey("groups")
    var groups: ArrayList<Group>? = null
) : Parcelable
