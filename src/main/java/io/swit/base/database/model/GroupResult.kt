package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Gson wrapper for a response holding groups; the list stays null when the key is absent.
 */
@Parcelize
data class GroupResult(
    @SerializedName("groups")
    var groups: ArrayList<Group>? = null
) : Parcelable
