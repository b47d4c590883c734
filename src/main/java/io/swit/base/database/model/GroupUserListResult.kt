package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Gson wrapper for a group's user list; users stays null when the key is absent.
 */
@Parcelize
data class GroupUserListResult(
    @SerializedName("users")
    var users: ArrayList<User>? = null
) : Parcelable
