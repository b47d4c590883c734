/*
 * Holds the identifiers of a navigation target (company, workspace, channel, project, task,
 * message, comment) and carries them between Android components as a Parcelable. isChannel is
 * derived from viewFlowType rather than stored in the constructor. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class ViewFlowEntity(
    var viewFlowType: Int = 2,
    var cmpId: String = "",
    var wsID: String = "",
    var chID: String = "",
    var prjID: String = "",
    var current: String = "",
    var isFirstLogin: Boolean = false,
    var wsDomain: String = "",
    var taskID: String = "",
    var msgID: String = "",
    var refType: String = "",
    var cmtID: String = "",
    var chLastUnreadSeq: String = "",
    var timestamp: Long = 0,
    var emojiTimestamp: Long = 0
) : Parcelable {
    // For type 5 an explicitly set value wins; otherwise a non-empty workspace id counts as a channel.
    var isChannel: Boolean = false
        get() = when (viewFlowType) {
            2 -> {
                true
            }

            5 -> {
                // Example: type 5 with wsID "w1" and no assignment gives true; after isChannel =
                // false it gives false.
                if (isChannelSet) field else wsID.isNotEmpty()
            }

            else -> {
                false
            }
        }
        set(value) {
            // For types other than 5 the stored value is recorded but the getter ignores it.
            isChannelSet = true
            field = value
        }

    fun isEmpty(): Boolean {
        // Only checks the routing fields: chLastUnreadSeq, both timestamps and isChannel do not
        // affect the result.
        return viewFlowType == 2
                && cmpId.isEmpty()
                && wsID.isEmpty()
                && chID.isEmpty()
                && prjID.isEmpty()
                && current.isEmpty()
                && !isFirstLogin
                && wsDomain.isEmpty()
                && taskID.isEmpty()
                && msgID.isEmpty()
                && refType.isEmpty()
                && cmtID.isEmpty()
    }

    /**
     * Declared outside the constructor, so it is not part of equals, hashCode or copy and is not
     * parceled; a copied or unparceled type-5 entity falls back to the wsID check.
     */
    private var isChannelSet: Boolean = false

    /**
     * Booleans are written as the ints 1 and 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(viewFlowType)
        dest.writeString(cmpId)
        dest.writeString(wsID)
        dest.writeString(chID)
        dest.writeString(prjID)
        dest.writeString(current)
        dest.writeInt(if (isFirstLogin) 1 else 0)
        dest.writeString(wsDomain)
        dest.writeString(taskID)
        dest.writeString(msgID)
        dest.writeString(refType)
        dest.writeString(cmtID)
        dest.writeString(chLastUnreadSeq)
        dest.writeLong(timestamp)
        dest.writeLong(emojiTimestamp)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ViewFlowEntity> {
        /**
         * Each non-null assertion (!!) throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): ViewFlowEntity = ViewFlowEntity(
            viewFlowType = parcel.readInt(),
            cmpId = parcel.readString()!!,
            wsID = parcel.readString()!!,
            chID = parcel.readString()!!,
            prjID = parcel.readString()!!,
            current = parcel.readString()!!,
            isFirstLogin = parcel.readInt() != 0,
            wsDomain = parcel.readString()!!,
            taskID = parcel.readString()!!,
            msgID = parcel.readString()!!,
            refType = parcel.readString()!!,
            cmtID = parcel.readString()!!,
            chLastUnreadSeq = parcel.readString()!!,
            timestamp = parcel.readLong(),
            emojiTimestamp = parcel.readLong()
        )

        override fun newArray(size: Int): Array<ViewFlowEntity?> {
            return arrayOfNulls(size)
        }
    }

}
