/*
 * Holds the result of marking a notification read, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order, or values land in the wrong properties.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import io.swit.base.abstracts.BaseRepo

import android.os.Parcel
import android.os.Parcelable

data class NotificationReadResult(
        @SerializedName("group_notification_count")
        @JsonAdapter(BaseRepo.StringToIntDeserializer::class)
        var groupNotificationCount: Int = 0,
        @SerializedName("next_notification")
        var nextNotification: NotificationData? = null,
        @SerializedName("group_id")
        val groupID: String = "",
        @SerializedName("read_status")
        var readStatus: String = "NOTIFICATION_READ_STATUS_UNSPECIFIED",
        @SerializedName("is_deleted")
        var isDeleted: Boolean = false):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(groupNotificationCount)
        // A 0 or 1 marker goes before the optional nested notification so the reader knows whether
        // one follows.
        if (nextNotification == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            nextNotification!!.writeToParcel(out, i)
        }
        out.writeString(groupID)
        out.writeString(readStatus)
        out.writeInt(if (isDeleted) 1 else 0)
    }

    class Creator : Parcelable.Creator<NotificationReadResult> {
        override fun createFromParcel(parcel: Parcel): NotificationReadResult {
            // Kotlin evaluates arguments left to right, so reads follow the write order: count,
            // marker, optional notification, groupID, readStatus, deletion flag.
            return NotificationReadResult(parcel.readInt(), if (parcel.readInt() == 0) null else parcelableCreator<NotificationData>().createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<NotificationReadResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationReadResult> = Creator()
    }
}
