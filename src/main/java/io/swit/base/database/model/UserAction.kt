/*
 * Models an action entry parsed from JSON, with string fields defaulting to empty, two nullable
 * Date timestamps and a list of enhancement strings, and makes it Parcelable and a BaseId. The
 * parcel holds the nine constructor values in a fixed order, and the Parcel constructor reads them
 * back in that same order. Dates go through writeSerializable, so null survives the round trip.
 * The commands list lives outside the constructor, so it is filled separately and left out of
 * parcelling, equality, hashing and toString.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class UserAction(@SerializedName("id") val id: String = "",
                      @SerializedName("apps_name") val name: String = "",
                      @SerializedName("apps_id") val appsID: String = "",
                      @SerializedName("status") val status: String = "",
                      @SerializedName("created") var created: Date? = null,
                      @SerializedName("modified") var modified: Date? = null,
                      @SerializedName("redirect_url") val redirectURL: String = "",
                      @SerializedName("thumbnail_url") val thumbnail: String = "",
                      @SerializedName("enhancement_list") val enhancementList: List<String> = emptyList()) : Parcelable, BaseId {

    /**
     * Because this is a body property, a parcel round trip or copy() yields an empty list, and two
     * actions that differ only in commands compare equal.
     */
    var commands = ArrayList<UserCommand>()

    /**
     * The !! assertions throw NullPointerException if any string or the list was written as null.
     * Reads must follow the write order exactly.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeString(appsID)
            writeString(status)
            writeSerializable(created)
            writeSerializable(modified)
            writeString(redirectURL)
            writeString(thumbnail)
            writeStringList(enhancementList)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sorts by command name before joining, so commands named "b" and "a" give "a, b". An empty
     * list gives an empty string.
     */
    fun getCommandsStr(): String {
        return commands.sortedBy { it.name }.joinToString(", ") { it.name }
    }

    /**
     * Derived from the id's Int hash widened to Long, so it stays within Int range and distinct
     * ids can share a value.
     */
    override val baseId: Long
        get() = id.hashCode().toLong()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAction) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (appsID != other.appsID) return false
        if (status != other.status) return false
        if (created != other.created) return false
        if (modified != other.modified) return false
        if (redirectURL != other.redirectURL) return false
        if (thumbnail != other.thumbnail) return false
        if (enhancementList != other.enhancementList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + appsID.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (modified?.hashCode() ?: 0)
        result = 31 * result + redirectURL.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + enhancementList.hashCode()
        return result
    }

    override fun toString(): String =
            "UserAction(id=$id, name=$name, appsID=$appsID, status=$status, created=$created, modified=$modified, redirectURL=$redirectURL, thumbnail=$thumbnail, enhancementList=$enhancementList)"

    companion object {
        val CHAT = "extensions:chat"
        val COMMENT = "extensions:chat_commenting"
        val R_PANEL = "right_panel_open"
        val PRESENCE = "presence_sync"
        val CONTEXT_MSG = "context_menus:message"
        val CONTEXT_MSG_CMT = "context_menus:message_comment"

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAction> {
            override fun createFromParcel(parcel: Parcel) = UserAction(parcel)
            override fun newArray(size: Int): Array<UserAction?> = arrayOfNulls(size)
        }
    }
}
