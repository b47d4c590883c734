package io.swit.base.database.model

import android.os.Parcel

object ParcelListWriter {
    /** Writes the list's size to the parcel and hands back the list, whose items the caller then writes one by one. */
    fun <T> writeAndIterate(list: List<T>, out: Parcel): List<T> {
        out.writeInt(list.size)
        return list
    }
}
