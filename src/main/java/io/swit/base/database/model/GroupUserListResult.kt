package io.swit.base.database.model

import android.os.Parcelable
import json.FieldKey
import kotlinx.parcelize.Parcelize

/**
 * Null when the response has no users field.
 */
@Parcelize
data class GroupUserListResult(
    @FieldKey("users")
    var users: ArrayList<User>? = null
) : Parcelable
