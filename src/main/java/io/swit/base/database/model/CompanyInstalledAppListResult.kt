/*
 * Gson wrapper that maps the "install_apps" array onto appList, a Parcelable list of
 * CompanyInstalledApp entries.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyInstalledAppListResult(
  @SerializedName(value = "install_apps")
  val appList: List<CompanyInstalledApp>,
): Parcelable
