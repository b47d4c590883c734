/*
 * Holds a task's display and scheduling data and turns it into UI values: a badge color, a
 * due-date color, whether a given day falls in the task's date span, and short labels and flags.
 * The same field order is written by writeToParcel and read back by CREATOR, so the two must
 * change together. The properties declared in the class body are outside the constructor, so the
 * data class equality, copy, toNewObject and parceling all leave them out.
 */
package io.swit.base.database.model
import kotlinx.parcelize.parcelableCreator

import io.swit.R
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.utils.DateHelper
import java.util.Calendar
import java.util.Date

data class SimpleTask(
    val taskID: String = "",
    var taskTitle: String = "",
    var taskColor: String = "",
    var taskStatus: String = "",

    val created: Date? = null,

    val assetCnt: Int = 0,
    val checkListAllCnt: Int = 0,
    var columnID: String = "",
    var commentCnt: Int = 0,
    var priority: String = "",
    var prjID: String = "",
    var tagList: List<String> = emptyList(),
    var userID: String = "",
    var isFollow: Boolean = false,
    var recurring: Recurring? = null,
    var assignees: List<String> = emptyList(),
    var isSub: Boolean = false,
    var subtaskCount: Int = 0,
    var statusID: String = "",
    var startDate: Date? = null,
    var endDate: Date? = null,
    var isTime: Boolean = false,
    var status: TaskStatus? = null,
    var followers : List<String> = emptyList(),
    var wsID : String = "",
    val inProject: Project? = null,

) : Parcelable, BaseId {

    /**
     * These four properties live in the body, not the constructor, so equals, hashCode and copy
     * ignore them and a parceled or toNewObject copy gets them back as empty strings.
     */
    var wsName: String = ""
    var prjName: String = ""
    var linkID: String = ""
    var multiAssignHash : String = ""

    /**
     * Reading this getter can change taskColor: an empty value is stored back as "00000000". For
     * example "" becomes "#00000000", which maps to the gray "#c7cad1", and "ff0000" gains a
     * leading "#".
     */
    val badgeColor: Int
        get() {
            if (taskColor.isEmpty()) {
                this.taskColor = "00000000"
            }
            var colorStr =
                if (taskColor.startsWith("#", false)) taskColor else "#$taskColor"
            if (colorStr == "#00000000") {
                colorStr = "#c7cad1"
            }
            // A NumberFormatException from parsing falls back to fully transparent.
            return try {
                Color.parseColor(colorStr)
            } catch (e: NumberFormatException) {
                Color.parseColor("#00000000")
            }
        }

    /**
     * With no endDate the color is always gray; otherwise only the sign of diff picks the color.
     * An end date before today gives red, today gives the primary rose color, and a later date
     * gives green.
     */
    fun getDateColor(context: Context): Int {
        if (endDate == null) {
            return ContextCompat.getColor(context ,R.color.skyGray)
        }
        val myCalDate = Calendar.getInstance()
        val nowCal = Calendar.getInstance()
        myCalDate.time = endDate!!
        nowCal.time = Date()
        // Both calendars are moved to midnight so that a task due later today still counts as
        // today and not as overdue.
        for( c in listOf(myCalDate, nowCal)) {
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
        }
        val diff = ((nowCal.timeInMillis - myCalDate.timeInMillis) / 86400).toInt()
        return if(diff>0) {
            ContextCompat.getColor(context ,R.color.skyRed)
        } else if(diff==0) {
            ContextCompat.getColor(context ,R.color.koreanrosePrimary)
        } else {
            ContextCompat.getColor(context ,R.color.skyGreen)
        }
    }

    /**
     * Returns false when neither date is set. When just one date is set, the target must fall on
     * that single day. When both are set, the check is inclusive at both ends. For example, a span
     * of the 3rd to the 5th contains a target on the 5th at 14:00, because its start of day equals
     * end.
     */
    fun isContainDate(target: Date): Boolean {
        if (startDate == null && endDate == null) {
            return false
        }
        if (startDate != null && endDate == null) {
            // Timed tasks compare local start-of-day instants. All-day tasks compare the
            // UTC-formatted stored date with the local formatted start of the target day.
            if (isTime) {
                return DateHelper.startOfDay(startDate!!) == DateHelper.startOfDay(target)
            } else return DateHelper.formatUtc(startDate!!, 4) == DateHelper.formatLocal(DateHelper.startOfDay(target))
        } else if (startDate == null && endDate != null) {
            if (isTime) {
                return DateHelper.startOfDay(endDate!!) == DateHelper.startOfDay(target)
            } else return DateHelper.formatUtc(endDate!!, 4) == DateHelper.formatLocal(DateHelper.startOfDay(target))
        }
        val myCalDate = Calendar.getInstance()
        if (isTime) {
            myCalDate.time = startDate!!
        } else {
            // For all-day tasks the UTC-formatted date is split by position into year, month and
            // day and rebuilt in the local calendar. One is subtracted from the month because
            // Calendar months start at zero.
            myCalDate.set(
                DateHelper.formatUtc(startDate!!, 4).substring(0, 4).toInt(),
                DateHelper.formatUtc(startDate!!, 4).substring(5, 7).toInt() - 1,
                DateHelper.formatUtc(startDate!!, 4).substring(8, 10).toInt(),
                0,
                0,
            )
        }
        val start = DateHelper.startOfDay(myCalDate.time)
        val endCalDate = Calendar.getInstance()
        if (isTime) {
            endCalDate.time = endDate!!
        } else {
            endCalDate.set(
                DateHelper.formatUtc(endDate!!, 4).substring(0, 4).toInt(),
                DateHelper.formatUtc(endDate!!, 4).substring(5, 7).toInt() - 1,
                DateHelper.formatUtc(endDate!!, 4).substring(8, 10).toInt(),
                0,
                0,
            )
        }
        val end = DateHelper.startOfDay(endCalDate.time)
        val cur = DateHelper.startOfDay(target)
        // after and before exclude the ends, so the equality checks are needed for targets on the
        // first or last day.
        return ((cur.after(start) && cur.before(end)) || cur==start || cur==end)
    }

    /**
     * Passes only the constructor fields, so the body properties come back empty. Lists and nested
     * objects are shared with this instance rather than copied.
     */
    fun toNewObject(): SimpleTask {
        return SimpleTask(
            taskID,
            taskTitle,
            taskColor,
            taskStatus,
            created,
            assetCnt,
            checkListAllCnt,
            columnID,
            commentCnt,
            priority,
            prjID,
            tagList,
            userID,
            isFollow,
            recurring,
            assignees,
            isSub,
            subtaskCount,
            statusID,
            startDate,
            endDate,
            isTime,
            status,
            followers,
            wsID,
            inProject
        )
    }

    /**
     * Adding multiAssignHash lets the same taskID produce distinct ids when it appears under
     * different multi-assign hashes.
     */
    override val baseId: Long get() {
        return (taskID + multiAssignHash).hashCode().toLong()
    }

    companion object CREATOR : Parcelable.Creator<SimpleTask> {
        override fun createFromParcel(parcel: Parcel): SimpleTask {
            // The reads must follow writeToParcel's order exactly. Each nullable nested object is
            // preceded by an int flag, where 0 means null.
            return SimpleTask(
                parcel.readString()!!, //taskID
                parcel.readString()!!, //taskTitle
                parcel.readString()!!, //taskColor
                parcel.readString()!!, //taskStatus
                parcel.readSerializable() as Date?, //created
                parcel.readInt(), //assetCnt
                parcel.readInt(), //checkListAllCnt
                parcel.readString()!!, //columnID
                parcel.readInt(), //commentCnt
                parcel.readString()!!, //priority
                parcel.readString()!!, //prjID
                parcel.createStringArrayList() as List<String>,//tagList
                parcel.readString()!!,//userID
                parcel.readInt() != 0, //isFollow
                if(parcel.readInt() == 0) null else parcelableCreator<Recurring>().createFromParcel(parcel),//recurring
                parcel.createStringArrayList() as List<String>,//assignees
                parcel.readInt() != 0, //isSub
                parcel.readInt(), //subtaskCount
                parcel.readString()!!,//statusID
                parcel.readSerializable() as Date?, //startDate
                parcel.readSerializable() as Date?, //endDate
                parcel.readInt() != 0, //isTime
                if(parcel.readInt() == 0) null else TaskStatus.CREATOR.createFromParcel(parcel),//status
                parcel.createStringArrayList() as List<String>,//followers
                parcel.readString()!!,//wsID
                if (parcel.readInt() != 0) Project.CREATOR.createFromParcel(parcel) else null //inProject
            )
        }

        override fun newArray(size: Int): Array<SimpleTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable object is written as 0, or as 1 followed by the object itself, matching the
     * flag checks in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(taskID)
        out.writeString(taskTitle)
        out.writeString(taskColor)
        out.writeString(taskStatus)
        out.writeSerializable(created)
        out.writeInt(assetCnt)
        out.writeInt(checkListAllCnt)
        out.writeString(columnID)
        out.writeInt(commentCnt)
        out.writeString(priority)
        out.writeString(prjID)
        out.writeStringList(tagList)
        out.writeString(userID)
        out.writeInt(if(isFollow) 1 else 0)
        if(recurring==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            recurring!!.writeToParcel(out, flags)
        }
        out.writeStringList(assignees)
        out.writeInt(if(isSub) 1 else 0)
        out.writeInt(subtaskCount)
        out.writeString(statusID)
        out.writeSerializable(startDate)
        out.writeSerializable(endDate)
        out.writeInt(if(isTime) 1 else 0)
        if(status==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            status!!.writeToParcel(out, flags)
        }
        out.writeStringList(followers)
        out.writeString(wsID)
        if(inProject==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            inProject.writeToParcel(out, flags)
        }

    }

    /**
     * Counts of 100 or more show as "99+", and 99 shows as "99".
     */
    val ellipsisSubtaskCount: String
        get() {
            return if(subtaskCount >= 100) "99+" else subtaskCount.toString()
        }

    /**
     * A null status makes this false, as it does for isDone.
     */
    val isBacklog: Boolean
        get() {
            return status?.statusAttribute == "NOT_STARTED"
        }

    val isDone: Boolean
        get() {
            return status?.statusAttribute == "DONE"
        }

    /**
     * The column ID "template" marks a task as a template.
     */
    val isTemplate : Boolean
        get() {
            return columnID == "template"
        }

}
