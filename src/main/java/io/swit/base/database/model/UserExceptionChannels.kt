/*
 * Parcelable record of a room's push type, ID and name, each defaulting to an empty string.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserExceptionChannels(var pushType: String = "",
                                 var roomID: String = "",
                                 var roomName: String = "") : Parcelable
