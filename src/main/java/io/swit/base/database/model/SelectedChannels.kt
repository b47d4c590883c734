/*
 * Mutable, parcelable list of channels whose parceling is written by hand in a companion Parceler.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectedChannels : ArrayList<Channel>(), Parcelable {
    companion object : Parceler<SelectedChannels> {
        override fun SelectedChannels.write(parcel: Parcel, flags: Int) = parcel.writeTypedList(this)
        /**
         * Reads back the typed list that write stores, rebuilding each Channel through its
         * CREATOR, so write and create must use the same format.
         */
        override fun create(parcel: Parcel) = SelectedChannels().apply { parcel.readTypedList(this, Channel.CREATOR) }
    }
}
