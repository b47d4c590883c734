/*
 * Parcelable holder for a notification pause date and duration.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PauseNotificationInfo(var stealthDate: String? = "", var stealthDuration: String = "") : Parcelable
