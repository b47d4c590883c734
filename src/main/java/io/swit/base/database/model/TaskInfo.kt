/*
 * Maps a task record from JSON keys to Kotlin properties through Gson annotations, and lets it
 * travel between Android components as a Parcelable. Gson fills the constructor properties from
 * the server keys. toTask copies them into a Task. writeToParcel and CREATOR.createFromParcel must
 * handle the same 25 values in the same order, because a Parcel is read back positionally.
 */
package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import io.swit.base.abstracts.BaseRepo
import java.util.Date

/**
 * Every property has a default, so Gson output or a bare TaskInfo() starts from empty strings,
 * zero counts, false flags, null dates and empty lists. Gson fills taskStatus from either
 * "log_status" or "step", and commentCnt from either "comment_cnt" or "cmt_total_cnt". isBookmark
 * is decoded by BaseRepo.YnToBooleanJsonDeserializer instead of Gson's default boolean handling.
 */
data class TaskInfo(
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

    @SerializedName(value = "log_status", alternate =  ["step"])
    var taskStatus: String = "",

    @SerializedName("created")
    val created: Date? = null,

    @SerializedName("assign_user_id")
    var assigneeID: String = "",

    @SerializedName("assets_cnt")
    var assetCnt: Int = 0,

    @SerializedName("bookmark_yn")
    @JsonAdapter(BaseRepo.YnToBooleanJsonDeserializer::class)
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

    @SerializedName("followerList")
    var followers: List<String> = emptyList(),

    @SerializedName("priority")
    var priority: String = "",

    @SerializedName("prj_id")
    var prjID: String = "",

    @SerializedName("tagList")
    var tagList: List<String> = emptyList(),

    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @SerializedName("user_id")
    var userID: String = "",

    @SerializedName("is_follow")
    var isFollow: Boolean = false,

    @SerializedName("log_blockskit")
    var taskBlockKit: String = "",

    @SerializedName("attach_total_cnt")
    var attachTotalCnt: Int = 0
) : Parcelable {

    // A getter, so each access builds a new Task. The two lists are passed as the same references.
    // attachTotalCnt is not among the arguments given to Task.
    val toTask get() = Task(
        taskID = this.taskID,
        taskTitle = this.taskTitle,
        taskDesc = this.taskDesc,
        taskColor = this.taskColor,
        taskStart = this.taskStart,
        taskEnd = this.taskEnd,
        taskStatus = this.taskStatus,
        created = this.created,
        assigneeID = this.assigneeID,
        assetCnt = this.assetCnt,
        isBookmark = this.isBookmark,
        checkListAllCnt = this.checkListAllCnt,
        checkListDoneCnt = this.checkListDoneCnt,
        columnID = this.columnID,
        columnName = this.columnName,
        commentCnt = this.commentCnt,
        followers = this.followers,
        priority = this.priority,
        prjID = this.prjID,
        tagList = this.tagList,
        thumbnail = this.thumbnail,
        userID = this.userID,
        isFollow = this.isFollow,
        taskBlockKit = this.taskBlockKit
    )


    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents() = 0

    // The write order is the contract with createFromParcel, so adding, removing or reordering a
    // property means changing both in step. The nullable Dates go through writeSerializable, which
    // can carry null.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(taskID)
        writeString(taskTitle)
        writeString(taskDesc)
        writeString(taskColor)
        writeSerializable(taskStart)
        writeSerializable(taskEnd)
        writeString(taskStatus)
        writeSerializable(created)
        writeString(assigneeID)
        writeInt(assetCnt)
        // A Parcel here stores Booleans as ints, so true is written as 1 and false as 0. The
        // reader treats any non-zero value as true.
        writeInt(if (isBookmark) 1 else 0)
        writeInt(checkListAllCnt)
        writeInt(checkListDoneCnt)
        writeString(columnID)
        writeString(columnName)
        writeInt(commentCnt)
        // Written with writeStringList, this list is read back by createStringArrayList as a new
        // ArrayList.
        writeStringList(followers)
        writeString(priority)
        writeString(prjID)
        writeStringList(tagList)
        writeString(thumbnail)
        writeString(userID)
        writeInt(if (isFollow) 1 else 0)
        writeString(taskBlockKit)
        writeInt(attachTotalCnt)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to rebuild a Parcelable.
    companion object CREATOR : Parcelable.Creator<TaskInfo> {
        /**
         * Arguments are positional and follow constructor order. The String reads assert non-null
         * with !!, matching the non-null String properties that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): TaskInfo = with(parcel) {
            TaskInfo(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readSerializable() as Date?,
                readSerializable() as Date?,
                readString()!!,
                readSerializable() as Date?,
                readString()!!,
                readInt(),
                readInt() != 0,
                readInt(),
                readInt(),
                readString()!!,
                readString()!!,
                readInt(),
                createStringArrayList()!!,
                readString()!!,
                readString()!!,
                createStringArrayList()!!,
                readString()!!,
                readString()!!,
                readInt() != 0,
                readString()!!,
                readInt()
            )
        }

        /**
         * Android uses this to allocate typed arrays when unparceling. The slots start as null.
         */
        override fun newArray(size: Int): Array<TaskInfo?> = arrayOfNulls(size)
    }
}
