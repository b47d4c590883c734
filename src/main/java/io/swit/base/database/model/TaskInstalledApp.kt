/*
 * Describes an installed app attached to a task, stored as a Room row and passed as a Parcelable.
 * Only the five constructor fields are stored and parceled.
 */
package io.swit.base.database.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "t_task_installed_app")
data class TaskInstalledApp(
    @PrimaryKey(autoGenerate = false) var id:String,
    var name:String,
    var resource:String = "",
    var taskId:String = "",

    var blocks:String = ""
):Parcelable{
    @Ignore var isMore:Boolean = false
    @Ignore var count : String = ""
    @Ignore var installedApps:ArrayList<TaskInstalledApp> = arrayListOf()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(resource)
        out.writeString(taskId)
        out.writeString(blocks)
    }

    companion object CREATOR : Parcelable.Creator<TaskInstalledApp> {
        override fun createFromParcel(parcel: Parcel): TaskInstalledApp {
            return TaskInstalledApp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskInstalledApp?> {
            return arrayOfNulls(size)
        }
    }

}
