/*
 * Parcelable record of one company app that Gson maps from snake_case keys; every text field is
 * nullable, so readers must handle missing values.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyInstalledApp(
  @SerializedName("app_id")
  val appId: String?,
  @SerializedName("app_install_id")
  val appInstallId: String?,
  @SerializedName("app_install_status")
  val appInstallStatus: String?,
  @SerializedName("app_name")
  val appName: String?,
  @SerializedName("app_type")
  val appType: Int = 0,
): Parcelable
