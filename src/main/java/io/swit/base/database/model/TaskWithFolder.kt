/*
 * Holds one list row under a task folder: either a task row (type 2, holding a SimpleTask) or a
 * folder header row (type 3, with count, isOpen and isDivider). Each secondary constructor builds
 * a key from the folder name, and toString joins key and type. equals and hashCode both start from
 * that string, so two rows match only when their key and type match. Parceling writes only type
 * and folder, so a restored row comes back with the field defaults.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable

data class TaskWithFolder(var type: Int, var folder: MyTaskFolder) : Parcelable {
    var key: String? = null
    var data: SimpleTask? = null
    var count = 0
    var isOpen = false
    var isDivider = false
    var seq = 0
    var isFrist = false

    /**
     * Task row: the key is the folder name followed by the task ID text, so the same task in two
     * folders gets two keys.
     */
    constructor(data: SimpleTask, folder: MyTaskFolder) : this(2, folder) {
        key = folder.name + data.taskID
        this.data = data
    }

    constructor(data: SimpleTask, name: String, seq: Int) : this(2, MyTaskFolder(name)) {
        key = folder.name + data.taskID
        this.data = data
        this.seq = seq
    }

    constructor(
        item: MyTaskFolder,
        count: Int,
        isOpen: Boolean,
        isDivider: Boolean = false
    ) : this(3, item) {
        // Header row: the key is the folder name followed by its color. Two folders with the same
        // name and color therefore share a key.
        key = item.name + item.color
        this.count = count
        this.isOpen = isOpen
        this.isDivider = isDivider
    }

    override fun toString(): String {
        return "$key $type"
    }

    // Only the constructor properties (type and folder) are parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(type)
            folder.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses only key, type and data, which equals also compares, so equal rows always hash alike.
     */
    override fun hashCode(): Int {
        var result = toString().hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return if (other is TaskWithFolder) {
            (this.toString() == other.toString()) &&
                    this.data == other.data &&
                    this.count == other.count &&
                    this.isOpen == other.isOpen &&
                    this.isDivider == other.isDivider

        } else {
            super.equals(other)
        }
    }

    companion object CREATOR : Parcelable.Creator<TaskWithFolder> {
        override fun createFromParcel(parcel: Parcel): TaskWithFolder {
            // Reads type and then folder, the order writeToParcel wrote them. The primary
            // constructor leaves key and data null.
            return TaskWithFolder(
                parcel.readInt(),
                MyTaskFolder.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TaskWithFolder?> {
            return arrayOfNulls(size)
        }
    }
}
