/*
 * Holds one ws_id value, read by Gson through SerializedName and passable as a Parcelable; wsID
 * stays null when no value is set.
 */
package io.swit.base.database.model

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
@Keep
data class InviteResult (
    @SerializedName("ws_id")
    var wsID: String? = null
) : Parcelable
