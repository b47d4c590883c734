/*
 * Holds one record read by Gson from the JSON keys given in each SerializedName, and lets it pass
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel are a
 * matched pair: the reader takes the same 22 values in the same order the writer puts them, with
 * the boolean as an int and the dates as serializable objects. equals and hashCode cover the same
 * 22 fields, so instances with equal content behave alike in sets and as map keys.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a JSON object
 * that lacks a key leaves that field at its default, such as an empty string or a null date.
 */
data class OKRInfo(
    @SerializedName(value = "okr_id")
    var okrID: String = "",
    @SerializedName(value = "title")
    var title: String = "",
    @SerializedName(value = "type")
    var type: Int = 0,
    @SerializedName(value = "priority")
    var priority: Int = 0,
    @SerializedName(value = "progress")
    var progress: Float = 0F,
    @SerializedName(value = "score")
    var score: Float = 0F,
    @SerializedName(value = "status")
    var status: Int = 0,
    @SerializedName(value = "okr_mst_id")
    var okrMasterID: String = "",
    @SerializedName(value = "approval")
    var approval: Int = 0,
    @SerializedName(value = "assignee")
    var assigneeID: String = "",
    @SerializedName(value = "category")
    var category: Int = 0,
    @SerializedName(value = "created")
    var created: Date? = null,
    @SerializedName(value = "is_active")
    var isActive: Boolean = false,
    @SerializedName(value = "last_checkin_date")
    var lastCheckIn: Date? = null,
    @SerializedName(value = "okr_bookmark_id")
    var bookmarkID: String = "",
    @SerializedName(value = "okr_sdt")
    var start: Date? = null,
    @SerializedName(value = "okr_edt")
    var end: Date? = null,
    @SerializedName(value = "parent_assignee")
    var parentAssigneeID: String = "",
    @SerializedName(value = "parent_id")
    var parentID: String = "",
    @SerializedName(value = "parent_title")
    var parentTitle: String = "",
    @SerializedName(value = "previously_id")
    var prevID: String = "",
    @SerializedName(value = "valid_status")
    var validStatus: Int = 0
) : Parcelable {

    // Writes the fields in declaration order, and createFromParcel reads them back by position, so
    // adding, removing or reordering a field here must be mirrored there or each later value lands
    // in the wrong slot.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(okrID)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(priority)
        parcel.writeFloat(progress)
        parcel.writeFloat(score)
        parcel.writeInt(status)
        parcel.writeString(okrMasterID)
        parcel.writeInt(approval)
        parcel.writeString(assigneeID)
        parcel.writeInt(category)
        // writeSerializable also records a null, so a missing date comes back as null.
        parcel.writeSerializable(created)
        // The flag is written as 1 or 0, and the reader restores it by testing for nonzero.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeSerializable(lastCheckIn)
        parcel.writeString(bookmarkID)
        parcel.writeSerializable(start)
        parcel.writeSerializable(end)
        parcel.writeString(parentAssigneeID)
        parcel.writeString(parentID)
        parcel.writeString(parentTitle)
        parcel.writeString(prevID)
        parcel.writeInt(validStatus)
    }

    // Returns zero because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OKRInfo) return false

        if (okrID != other.okrID) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (priority != other.priority) return false
        // compareTo is used instead of == so equality matches Float.hashCode: NaN equals NaN, and
        // 0.0 differs from -0.0.
        if (progress.compareTo(other.progress) != 0) return false
        if (score.compareTo(other.score) != 0) return false
        if (status != other.status) return false
        if (okrMasterID != other.okrMasterID) return false
        if (approval != other.approval) return false
        if (assigneeID != other.assigneeID) return false
        if (category != other.category) return false
        if (created != other.created) return false
        if (isActive != other.isActive) return false
        if (lastCheckIn != other.lastCheckIn) return false
        if (bookmarkID != other.bookmarkID) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (parentAssigneeID != other.parentAssigneeID) return false
        if (parentID != other.parentID) return false
        if (parentTitle != other.parentTitle) return false
        if (prevID != other.prevID) return false
        if (validStatus != other.validStatus) return false

        return true
    }

    // Folds each field into a running value with multiplier 31, over the same fields equals
    // compares, and Int overflow wraps silently. For example, empty okrID and title give 0, type 2
    // then gives 31 * 0 + 2 = 2, and priority 1 gives 31 * 2 + 1 = 63.
    override fun hashCode(): Int {
        var result = okrID.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type
        result = 31 * result + priority
        result = 31 * result + progress.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + status
        result = 31 * result + okrMasterID.hashCode()
        result = 31 * result + approval
        result = 31 * result + assigneeID.hashCode()
        result = 31 * result + category
        // A null date adds 0, in line with two nulls comparing equal in equals.
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (if (isActive) 1 else 0)
        result = 31 * result + (lastCheckIn?.hashCode() ?: 0)
        result = 31 * result + bookmarkID.hashCode()
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + parentAssigneeID.hashCode()
        result = 31 * result + parentID.hashCode()
        result = 31 * result + parentTitle.hashCode()
        result = 31 * result + prevID.hashCode()
        result = 31 * result + validStatus
        return result
    }

    fun isScoreCheckable(): Boolean {
        // True only when approval is exactly 3; any other value, including the default 0, gives
        // false.
        return approval == 3
    }

    class Creator : Parcelable.Creator<OKRInfo> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string at that position.
         * writeToParcel writes only the non-null String properties there.
         */
        override fun createFromParcel(parcel: Parcel): OKRInfo {
            return OKRInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OKRInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OKRInfo> = Creator()
    }
}
