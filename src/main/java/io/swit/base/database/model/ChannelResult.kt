/*
 * Holds a channel listing that Gson parses from the channels, direct, favorite and folders keys,
 * and passes it between Android components through a hand-written Parcelable. writeToParcel and
 * the Parcel constructor must handle the four fields in the same order: channels, dmSort,
 * favorites, folders. Each object list is framed by a presence flag and a count. The string list
 * relies on Parcel's own null handling instead.
 */
package io.swit.base.database.model


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ChannelResult(
    @field:com.google.gson.annotations.SerializedName("channels")
    var channels: ArrayList<Channel>? = null,
    @field:com.google.gson.annotations.SerializedName("direct")
    var dmSort: ArrayList<String>? = null,
    @field:com.google.gson.annotations.SerializedName("favorite")
    var favorites: ArrayList<ChannelFolder>? = null,
    @field:com.google.gson.annotations.SerializedName("folders")
    var folders: ArrayList<ChannelFolder>? = null,
) : Parcelable {
    /**
     * Reads back what writeToParcel wrote. For example, a two-element channels list arrives as 1,
     * 2 and then two Channel records, while a null list arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                // The count read here sizes the ArrayList and sets how many elements are read, so
                // it must match the number written.
                it.readInt().let { array ->
                    ArrayList<Channel>(array).apply {
                        repeat(array) {
                            // Channel.CREATOR consumes exactly the data that Channel.writeToParcel
                            // produced, which leaves the parcel positioned at the next element.
                            add(Channel.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        parcel.createStringArrayList(),
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                it.readInt().let { array ->
                    ArrayList<ChannelFolder>(array).apply {
                        repeat(array) {
                            // ChannelFolder's creator is looked up through kotlinx.parcelize
                            // rather than referenced directly. Favorites and folders share this
                            // element format.
                            add(parcelableCreator<ChannelFolder>().createFromParcel(parcel))
                        }
                    }
                }
            }
        },
        parcel.let {
            if (it.readInt() == 0) {
                null
            } else {
                it.readInt().let { array ->
                    ArrayList<ChannelFolder>(array).apply {
                        repeat(array) {
                            add(parcelableCreator<ChannelFolder>().createFromParcel(parcel))
                        }
                    }
                }
            }
        }
    )

    override fun toString(): String {
        return "ChannelResult(channels=$channels, dmList=$dmSort, favorites=$favorites, folders=$folders)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.apply {
            channels?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { channel ->
                    channel.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
            // writeStringList records a null list itself, so dmSort needs no separate presence
            // flag, unlike the other three fields.
            writeStringList(dmSort)
            favorites?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { channel ->
                    channel.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
            folders?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { folder ->
                    folder.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChannelResult> {
        override fun createFromParcel(parcel: Parcel): ChannelResult {
            return ChannelResult(parcel)
        }

        override fun newArray(size: Int): Array<ChannelResult?> {
            return arrayOfNulls(size)
        }
    }
}
