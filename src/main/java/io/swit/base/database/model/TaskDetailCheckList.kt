package io.swit.base.database.model
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.utils.DateHelper
import io.swit.base.abstracts.BaseRepo
import java.util.Date

/**
 * TaskDetailCheckList is a check list item of a task.
 * @property chkID id of the current check list item.
 * @property contents contents of the current check list item, "" by default.
 * @property isCompleted whether the current check list item is completed, false by default.
 * @property assign assignee of the current check list item, "" by default.
 * @property dueDate deadline of the current check list item, the current [Date] by default; [overDay] gives the days relative to today.
 * @property taskID id of the Task this item belongs to.
 * @property prjID id of the Project this item belongs to.
 * */
@Entity
data class TaskDetailCheckList(
    @PrimaryKey @SerializedName("chk_id") @ColumnInfo() var chkID: String = "",
    @SerializedName("contents") @ColumnInfo() var contents: String = "",
    @SerializedName("is_completed") @JsonAdapter(BaseRepo.ZeroOneBooleanJsonDeserializer::class) @ColumnInfo() var isCompleted: Boolean = false,
    @SerializedName("assign") @ColumnInfo() var assign: String = "",
    @SerializedName("due_date") @ColumnInfo() var dueDate: Date? = Date(),
    @SerializedName("log_id") @ColumnInfo(index = true) var taskID: String = "",
    @ColumnInfo(index = true) var prjID: String = ""
) : Parcelable, BaseId {

/**
 * Fields are written in declaration order and Creator reads them back in exactly this order;
 * adding, removing or reordering a field must change both sides together.
 */
override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.chkID)
        out.writeString(this.contents)
        // Booleans travel as an Int, 1 for true and 0 for false; Creator treats any non-zero value
        // as true.
        out.writeInt(if (this.isCompleted) 1 else 0)
        out.writeString(this.assign)
        // Written as Serializable so a null dueDate survives the round trip; Creator casts it back
        // to Date?.
        out.writeSerializable(dueDate)
        out.writeString(this.taskID)
        out.writeString(this.prjID)
   }

  override fun describeContents(): Int = 0

 /**
  * Equal chkID strings always give the same id, but different chkIDs can collide through hashCode.
  */
 override val baseId: Long get() = this.chkID.hashCode().toLong()

  /**
   * A null dueDate is compared against now, so it counts as due today.
   */
  inline val overDay: Int  get() =   DateHelper.compareDays(Date(), dueDate ?: Date())


class Creator : Parcelable.Creator<TaskDetailCheckList> {

  // The !! assumes every string was written non-null, which holds because the String fields are
  // non-nullable.
  override fun createFromParcel(parcel: Parcel) = TaskDetailCheckList(
      chkID = parcel.readString()!!,
      contents = parcel.readString()!!,
      isCompleted = parcel.readInt() != 0,
      assign = parcel.readString()!!,
      dueDate = parcel.readSerializable() as Date?,
      taskID = parcel.readString()!!,
      prjID = parcel.readString()!!
  )
  override fun newArray(size: Int): Array<TaskDetailCheckList?> = arrayOfNulls(size)
}

companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<TaskDetailCheckList> = Creator()
}
}
