package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.FieldKey

/**
 * Wrapper for a response with a users array; null when the field is absent.
 */
@Parcelize
data class AccountUserResult(@field:FieldKey("users") var users: ArrayList<AccountUser>? = null) : Parcelable
