/*
 * Parcelable wrapper for the JSON "invite_apps" object, defaulting to RefInvitedApp() when
 * omitted.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteAppsRefResult(
    @SerializedName("invite_apps") val resultApp: RefInvitedApp = RefInvitedApp()
): Parcelable
