/*
 * Parcelable wrapper that carries a list of channels as a single value.
 */
package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedChannelChips(
    val channels: List<Channel>
) : Parcelable
