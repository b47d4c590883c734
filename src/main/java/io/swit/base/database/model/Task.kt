/*
 * Holds one task as it arrives from the server's JSON through Gson, with SerializedName mapping
 * server keys (and alternates) to fields and BaseRepo deserializers converting lists, Y/N flags
 * and empty strings. The same object moves between Android components through a hand-written
 * Parcelable: writeToParcel emits the fields in one fixed order and CREATOR rebuilds the task by
 * reading them back in that order as positional constructor arguments. After construction, init
 * recomputes the follow flag on the client. Computed properties turn status, comment count, column
 * and tags into display values, and two getPriority helpers map priority strings to string and
 * drawable resources.
 */
package io.swit.base.database.model
import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import io.swit.base.R
import io.swit.base.abstracts.BaseRepo
import java.util.Date

/**
 * Task 모델
 */
data class Task(
    @SerializedName("log_id")
    val taskID: String = "",

    @SerializedName("log_title")
    var taskTitle: String = "",

    @SerializedName("log_desc")
    var taskDesc: String = "",

    @SerializedName("log_color")
    var taskColor: String = "",

    @SerializedName("log_sdt")
    var taskStart: Date? = null,

    @SerializedName("log_edt")
    var taskEnd: Date? = null,

    @SerializedName(value = "log_status", alternate = ["step"])
    var taskStatus: String = "",

    @SerializedName("created")
    var created: Date? = null,

    @JsonAdapter(BaseRepo.ListToStringDeserializer::class)
    @SerializedName("memberList")
    var assigneeID: String = "",


    @SerializedName(value = "assets_cnt", alternate = ["attach_total_cnt"])
    var assetCnt: Int = 0,

    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
    @SerializedName("bookmark_yn")
    var isBookmark: Boolean = false,

    @SerializedName("checklist_all_cnt")
    var checkListAllCnt: Int = 0,

    @SerializedName("checklist_done_cnt")
    var checkListDoneCnt: Int = 0,

    @SerializedName("col_id")
    var columnID: String = "",

    @SerializedName("col_name")
    var columnName: String = "",

    @SerializedName(value = "comment_cnt", alternate = ["cmt_total_cnt"])
    var commentCnt: Int = 0,

    @JsonAdapter(BaseRepo.EmptyStringListDeserializer::class)
    @SerializedName(value = "followerList", alternate = ["follower_list", "followers"])
    var followers: List<String>? = listOf(),

    @SerializedName("priority")
    var priority: String = "",

    @SerializedName("prj_id")
    var prjID: String = "",

    @SerializedName("prj_name")
    var prjName: String = "",

    @SerializedName(value = "tagList", alternate = ["tags"])
    var tagList: List<String> = listOf(),

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("user_id")
    var userID: String = "",

    @SerializedName("is_follow")
    var isFollow: Boolean = false,

    @SerializedName("log_blockskit")
    var taskBlockKit: String = "",

    @SerializedName("recurring")
    var recurring: Recurring? = null,

    @SerializedName("custom_fields")
    var customFields: List<TaskCustomFieldContent> = listOf(),


    @JsonAdapter(BaseRepo.EmptyStringListDeserializer::class)
    @SerializedName("assignees")
    var assignees: List<String>? = listOf(),

    @SerializedName("is_sub")
    var isSub: Boolean = false,

    @SerializedName("parent_id")
    var parentID: String = "",

    @SerializedName("subtask_count")
    var subtaskCount: Int = 0,

    @SerializedName("log_status_id")
    var statusID: String = "",

    @SerializedName("start_datetime")
    var startDate: Date? = null,

    @SerializedName("end_datetime")
    var endDate: Date? = null,

    @SerializedName("is_time")
    var isTime: Boolean = false,

    @SerializedName("status")
    var status: TaskStatus? = null,

    @SerializedName("task_cmt_blockskit")
    var cmt: String = "",

    @SerializedName("ws_id")
    var wsID: String = ""
) : Parcelable, BaseId {
    // Runs on every construction, including createFromParcel, and only raises the flag, never
    // clears it. For example, isFollow false with prjID "mytask" becomes true. A null followers
    // list makes the safe call yield null, which is not equal to true, so that branch adds
    // nothing.
    init {
        if (!isFollow) { // follow 값이 false이면 mytask 여부와 follower 목록으로 client에서 다시 계산한다.
            isFollow = prjID == "mytask" || followers?.contains(User.getCurrentUserID()) == true
        }
    }

    /**
     * tag list -> string using space bar, #
     *
     * @return String
     */
    val tagText: String
        get() = tagList.joinToString(" ") { "#$it" }

    // Decided only by the nested status object's attribute, not by taskStatus or statusID. A null
    // status gives false here and in isBacklog.
    val isDone: Boolean
        get() {
            return status?.statusAttribute == "DONE"
        }

    val isBacklog: Boolean
        get() {
            return status?.statusAttribute == "NOT_STARTED"
        }

    // Output carries a leading space for appending to other text. For example, 150 gives " 99+", 5
    // gives " 5", and 0 or any negative count gives an empty string.
    val commentCount: String?
        get() {
            return if(commentCnt >= 100){
                " 99+"
            }else if(commentCnt > 0){
                " $commentCnt"
            }else{
                ""
            }
        }

    // A task counts as a template only when its column ID holds the literal "template".
    val isTemplate: Boolean
        get() = columnID == "template"

    // Any value other than the four listed, including "Highest" and an empty string, falls to the
    // highest label. The companion getPriority instead returns an empty map for unknown values.
    fun getPriority(value: String): Int {
        return when (value) {
            "Lowest" -> R.string.dialog_label_lowest
            "Normal" -> R.string.dialog_label_normal
            "Low" -> R.string.dialog_label_low
            "High" -> R.string.dialog_label_high
            else -> R.string.dialog_label_highest
        }
    }

    // Derived from the String hash of taskID, so it is stable for the same ID. Two different IDs
    // with the same hash give the same baseId.
    override val baseId: Long get() {
        return taskID.hashCode().toLong()
    }

    // Zero flags mean no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order must match the argument order read in CREATOR.createFromParcel one for one.
    // Inserting, removing or reordering a field on one side only shifts every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskID)
        parcel.writeString(taskTitle)
        parcel.writeString(taskDesc)
        parcel.writeString(taskColor)
        // Dates go through writeSerializable, which also records null, so readSerializable can
        // return null for a missing date.
        parcel.writeSerializable(taskStart)
        parcel.writeSerializable(taskEnd)
        parcel.writeString(taskStatus)
        parcel.writeSerializable(created)
        parcel.writeString(assigneeID)
        parcel.writeInt(assetCnt)
        // Booleans are stored as the ints 1 and 0 and read back as != 0.
        parcel.writeInt(if (isBookmark) 1 else 0)
        parcel.writeInt(checkListAllCnt)
        parcel.writeInt(checkListDoneCnt)
        parcel.writeString(columnID)
        parcel.writeString(columnName)
        parcel.writeInt(commentCnt)
        // followers may be null. Parcel's writeStringList marks null so that createStringArrayList
        // returns null, which the nullable parameter accepts.
        parcel.writeStringList(followers)
        parcel.writeString(priority)
        parcel.writeString(prjID)
        parcel.writeString(prjName)
        parcel.writeStringList(tagList)
        parcel.writeString(thumbnail)
        parcel.writeString(userID)
        parcel.writeInt(if (isFollow) 1 else 0)
        parcel.writeString(taskBlockKit)
        // A 0/1 presence marker comes before the nested object, so the reader knows whether a
        // Recurring follows.
        if (recurring == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recurring!!.writeToParcel(parcel, flags)
        }
        // The item count is written first, and the reader builds the list with List(count),
        // reading that many items.
        parcel.writeInt(customFields.size)
        for (taskCustomFieldContent in customFields) {
            taskCustomFieldContent.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(assignees)
        parcel.writeInt(if (isSub) 1 else 0)
        parcel.writeString(parentID)
        parcel.writeInt(subtaskCount)
        parcel.writeString(statusID)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(if (isTime) 1 else 0)
        // The same presence marker is used as for recurring. With 0 the reader yields a null
        // status.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status!!.writeToParcel(parcel, flags)
        }
        // cmt and wsID are the last values. Any new field added after them needs a matching read
        // at the end of createFromParcel.
        parcel.writeString(cmt)
        parcel.writeString(wsID)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Task> = object : Parcelable.Creator<Task> {
            // Each argument is read in constructor parameter order, mirroring writeToParcel.
            // Because writeToParcel only writes the non-null String fields, readString()!! holds
            // for parcels it produced. The nullable lists (followers, assignees) skip the !! that
            // tagList uses.
            override fun createFromParcel(parcel: Parcel): Task {
                return Task(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                        parcel.readString()!!,
                        parcel.readSerializable() as Date?,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.createStringArrayList(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcelableCreator<Recurring>()!!.createFromParcel(parcel),
                        List(parcel.readInt()) { TaskCustomFieldContent.CREATOR.createFromParcel(parcel) },
                        parcel.createStringArrayList(),
                        parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else TaskStatus.CREATOR!!.createFromParcel(
                        parcel
                    ),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a map whose key "tv" holds the label string resource and "iv" holds the icon
         * drawable. For example, "High" gives both high resources. Unknown values give an empty
         * map, so callers reading either key get null.
         */
        fun getPriority(priority: String): Map<String, Int> {
            return when (priority) {
                "High" -> mapOf("tv" to R.string.dialog_label_high, "iv" to R.drawable.priority_high)
                "Highest" -> mapOf("tv" to R.string.dialog_label_highest, "iv" to R.drawable.priority_highest)
                "Lowest" -> mapOf("tv" to R.string.dialog_label_lowest, "iv" to R.drawable.priority_lowest)
                "Low" -> mapOf("tv" to R.string.dialog_label_low, "iv" to R.drawable.priority_low)
                "Normal" -> mapOf("tv" to R.string.dialog_label_normal, "iv" to R.drawable.priority_normal)
                else -> mapOf()
            }
        }
    }
}
