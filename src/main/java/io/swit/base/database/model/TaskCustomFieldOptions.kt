/*
 * Holds one selectable option with its task data and nested child options, and round-trips them
 * through a Parcel. writeToParcel writes the strings and dates, delegates taskData to its own
 * writeToParcel, then writes the child count and each child recursively. CREATOR.createFromParcel
 * reads the same sequence and calls itself for each child, so nesting of any depth is restored.
 * The body properties type, isInfo, isOptionChild, isOpen, parentsOptionID and isOptionLast are
 * not parceled and reset to their defaults on read.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class TaskCustomFieldOptions(
    @field:SerializedName("custom_field_option_id")
    var optionID: String = "",
    @field:SerializedName("custom_field_id")
    var customFiledID: String = "",
    @field:SerializedName("option_name")
    var name: String = "",
    @field:SerializedName("option_color")
    var color: String = "0",
    @field:SerializedName("created")
    var created: Date? = Date(),
    @field:SerializedName("modified")
    var modified: Date? = Date(),
    @field:SerializedName("custom_field_task_data")
    var taskData: TaskCustomFieldDataContent = TaskCustomFieldDataContent(),
    @field:SerializedName("custom_field_child_options")
    var customFiledOptions: List<TaskCustomFieldOptions> = emptyList()
) : Parcelable {
    var type: String = "MULTI_SELECT"

    /**
     * These mutable flags and parentsOptionID live outside the constructor. They are excluded from
     * equals, hashCode and copy, and they are lost across parceling.
     */
    var isInfo: Boolean = false
    var isOptionChild: Boolean = false
    var isOpen: Boolean = false
    var parentsOptionID: String = ""
    var isOptionLast: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskCustomFieldOptions> = object : Parcelable.Creator<TaskCustomFieldOptions> {
            override fun createFromParcel(parcel: Parcel): TaskCustomFieldOptions {
                val optionId = parcel.readString()!!
                val customFiledId = parcel.readString()!!
                val name = parcel.readString()!!
                val color = parcel.readString()!!
                val created = parcel.readSerializable() as Date?
                val modified = parcel.readSerializable() as Date?
                val taskData = TaskCustomFieldDataContent.CREATOR.createFromParcel(parcel)
                val customFiledOptions: MutableList<TaskCustomFieldOptions> = ArrayList<TaskCustomFieldOptions>().apply {
                    repeat(parcel.readInt()) {
                        // Recursion goes through CREATOR. For example, children A and B, where
                        // only A has child C, are read as: count 2, A's fields, count 1, C's
                        // fields, count 0, B's fields, count 0.
                        add(CREATOR.createFromParcel(parcel))
                    }
                }
                return TaskCustomFieldOptions(
                    optionId,
                    customFiledId,
                    name,
                    color,
                    created,
                    modified,
                    taskData,
                    customFiledOptions
                )
            }

            override fun newArray(size: Int): Array<TaskCustomFieldOptions?> {
                return arrayOfNulls<TaskCustomFieldOptions>(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(optionID)
            writeString(customFiledID)
            writeString(name)
            writeString(color)
            writeSerializable(created)
            writeSerializable(modified)
            // Must stay between modified and the child count to mirror the read order in
            // createFromParcel.
            taskData.writeToParcel(this, flags)
            // list size first, then each child option
            writeInt(customFiledOptions.size)
            customFiledOptions.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
