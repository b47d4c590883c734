package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable list subclass; it starts empty and is filled with the usual ArrayList calls.
 */
@Parcelize
class SelectedChannels : ArrayList<Channel>(), Parcelable
