/*
 * Parcelable result holding installed, system and connected app lists, read by Gson from
 * snake_case keys. Each list defaults to empty when built without arguments.
 */
package io.swit.base.database.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppListResult(
    @SerializedName("install_apps")
    var installedApps: List<InstalledApp> = listOf(),
    @SerializedName("system_apps")
    var systemApps: List<InstalledApp> = listOf(),
    @SerializedName("connected_apps_list")
    var connectedApps: List<ConnectedApp> = listOf(),
)
: Parcelable
