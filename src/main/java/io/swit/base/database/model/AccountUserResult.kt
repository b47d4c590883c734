/*
 * Holds the account users parsed from a JSON "users" field, and can be passed between Android
 * components as a Parcelable.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountUserResult(@field:SerializedName("users") var users: ArrayList<AccountUser>? = null) : Parcelable
