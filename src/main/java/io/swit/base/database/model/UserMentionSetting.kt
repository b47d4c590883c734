/*
 * Parcelable wrapper around a single mention type string, empty by default.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserMentionSetting(var type: String = "") : Parcelable
