/*
 * Parcelable pair of InstalledApp lists, filled by Gson from "install_apps" and "system_apps";
 * each list starts empty when built without arguments.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyApps(
  @SerializedName("install_apps")
  var installedApps: List<InstalledApp> = emptyList(),
  @SerializedName("system_apps")
  var systemApps: List<InstalledApp> = emptyList(),
): Parcelable
