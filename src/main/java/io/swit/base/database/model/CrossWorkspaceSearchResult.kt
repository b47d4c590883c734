/*
 * Holds cross-workspace search results in four groups (chprj, file, msg, task), each with a list
 * of CrossWorkspaceSearch items and its own count, filled from JSON through Gson names and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must use the same
 * order, group by group: list size, items, then count. Items are written by each item's own
 * writeToParcel and read back through the creator that parcelableCreator returns for
 * CrossWorkspaceSearch, so those two must match.
 */
package io.swit.base.database.model

import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class CrossWorkspaceSearchResult(
    @SerializedName("chprj")
    val chprj: List<CrossWorkspaceSearch>,

    @SerializedName("chprjCnt")
    val chprjCount: Int = 0,

    @SerializedName("file")
    val file: List<CrossWorkspaceSearch>,

    @SerializedName("fileCnt")
    val fileCount: Int = 0,

    @SerializedName("msg")
    val message: List<CrossWorkspaceSearch>,

    @SerializedName("msgCnt")
    val messageCount: Int = 0,

    @SerializedName("task")
    val task: List<CrossWorkspaceSearch>,

    @SerializedName("taskCnt")
    val taskCount: Int = 0
): Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by its items
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(chprj.size)
        for (i in chprj)
            i.writeToParcel(out, flags)
        // The count is written as stored, separately from the list size, so it need not equal the
        // number of items sent.
        out.writeInt(chprjCount)
        out.writeInt(file.size)
        for (i in file)
            i.writeToParcel(out, flags)
        out.writeInt(fileCount)
        out.writeInt(message.size)
        for (i in message)
            i.writeToParcel(out, flags)
        out.writeInt(messageCount)
        out.writeInt(task.size)
        for (i in task)
            i.writeToParcel(out, flags)
        out.writeInt(taskCount)
    }

    /**
     * Rebuilds a result from a parcel that writeToParcel produced, reading fields strictly in the
     * order they were written.
     */
    companion object CREATOR : Parcelable.Creator<CrossWorkspaceSearchResult> {
        override fun createFromParcel(parcel: Parcel): CrossWorkspaceSearchResult {
            // Order matters: with 2 chprj items it reads 2, then two items, then chprjCount, and
            // any mismatch shifts every later read.
            val chprjSize = parcel.readInt()
            // The list is pre-sized from the read size; a size of 0 gives an empty list and skips
            // the loop.
            val chprj = ArrayList<CrossWorkspaceSearch>(chprjSize)
            for (index in 0 until chprjSize)
                chprj.add(parcelableCreator<CrossWorkspaceSearch>().createFromParcel(parcel))
            val chprjCount = parcel.readInt()
            val fileSize = parcel.readInt()
            val file = ArrayList<CrossWorkspaceSearch>(fileSize)
            for (index in 0 until fileSize)
                file.add(parcelableCreator<CrossWorkspaceSearch>().createFromParcel(parcel))
            val fileCount = parcel.readInt()
            val messageSize = parcel.readInt()
            val message = ArrayList<CrossWorkspaceSearch>(messageSize)
            for (index in 0 until messageSize)
                message.add(parcelableCreator<CrossWorkspaceSearch>().createFromParcel(parcel))
            val messageCount = parcel.readInt()
            val taskSize = parcel.readInt()
            val task = ArrayList<CrossWorkspaceSearch>(taskSize)
            for (index in 0 until taskSize)
                task.add(parcelableCreator<CrossWorkspaceSearch>().createFromParcel(parcel))
            val taskCount = parcel.readInt()
            return CrossWorkspaceSearchResult(chprj, chprjCount, file, fileCount, message, messageCount, task, taskCount)
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<CrossWorkspaceSearchResult?> {
            return arrayOfNulls(size)
        }
    }
}
