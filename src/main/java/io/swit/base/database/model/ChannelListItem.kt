/*
 * Models one row of a channel list: a channel, folder or category, told apart by an integer type
 * and a status string. Each secondary constructor picks a type and delegates to the four-field
 * constructor. Only id, type, name and status are written to a Parcel, so channel, isAll, the
 * unread counters and wsID come back as defaults after unparceling.
 */
package io.swit.base.database.model
import kotlin.Pair

import android.os.Parcel
import android.os.Parcelable

class ChannelListItem : BaseId, Parcelable {

    /**
     * The caller's status is kept as given; the channel is stored because equals compares it.
     */
    constructor(ch: Channel, type: Int, status: String) : this(ch.chID, type, ch.chName, status) {
        this.channel = ch
    }

    // Folders use type 1, categories type 0
    constructor(fld: ChannelFolder) : this(fld.fldID, 1, fld.fldName, "")

    /**
     * Only the pair's first value is used, as the id; the name stays empty.
     */
    constructor(cat: Pair<String, String>) : this(cat.first, 0, "", "")

    // "oto" and "me" channels get type 4, other channels 6 when unread and 2 otherwise
    constructor(ch: Channel, isAll: Boolean = false, isUnread: Boolean = false)
            : this(ch.chID,
                         if (ch.chType == "oto" ||
                            ch.chType == "me"
                         )
                             4
                         else if (isUnread)
                             6
                         else
                             2,
                         ch.chName,
                         "normal") {
        this.channel = ch
        this.isAll = isAll
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChannelListItem> = object : Parcelable.Creator<ChannelListItem> {
            // Fields are read in the same order writeToParcel writes them; a null string in the
            // parcel makes the !! throw.
            override fun createFromParcel(source: Parcel) = ChannelListItem(source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!)
            override fun newArray(size: Int): Array<ChannelListItem?> = arrayOfNulls(size)
        }
    }

    var id: String
    var type: Int
    var name: String
    var status: String
    var catUnread = 0
    var fldUnread = 0
    var channel: Channel? = null
    var isAll = false
    var wsID: String = ""
    var isCategoryEmpty = true

    fun getIsInFolder() = status == "isInFolder"

    fun getNeedOpen() = status == "close"

    constructor(id: String,
                type: Int,
                name: String,
                status: String): super() {
        this.id = id
        this.type = type
        this.name = name
        this.status = status
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(type)
        writeString(name)
        writeString(status)
    }

    override fun describeContents() = 0

    /**
     * Built from the concatenated string, so id "a", type 2, status "normal" hashes "a2normal";
     * the name is left out, so renaming keeps the same baseId.
     */
    override val baseId: Long get() {
        return (id + type + status).hashCode().toLong()
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ChannelListItem) {
            // A category (type 0) is never equal to any item, even itself when equals is called
            // directly.
            if (this.type == 0 || other.type == 0) false
            else
                this.toString() == other.toString() && this.channel == other.channel
        }
        else super.equals(other)
    }

    override fun hashCode(): Int =
        31 * (31 * (31 * id.hashCode() + type) + name.hashCode()) + status.hashCode()

    override fun toString(): String {
        return "ChannelListItem(" +
                "id=$id, " +
                "type=$type, " +
                "name=$name, " +
                "status=$status)"
    }

    operator fun component1(): String = id
    operator fun component2(): Int = type
    operator fun component3(): String = name
    operator fun component4(): String = status

    /**
     * The copy carries only the four constructor fields; channel, isAll, counters and wsID reset
     * to defaults.
     */
    fun copy(id: String = this.id,
             type: Int = this.type,
             name: String = this.name,
             status: String = this.status): ChannelListItem {
        return ChannelListItem(id, type, name, status)
    }
}
